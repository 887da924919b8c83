/*
 * Fetches one page of driver capacity records whose response body arrives as an encrypted string.
 * queryPage adds the base parameters, decrypts the string with AESUtils and parses it with Gson
 * into TRspBase of TPage of RCapacity. The result goes to onSuccess, which forwards either the
 * page or the server code and message to the view. onError forwards the exception's code and
 * message.
 */
package com.zalravo.pst.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravo.capacity.RCapacity;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.utils.aesutils.AESUtils;

import java.util.Map;

import rx.functions.Func1;

/**
 * 作用：司机运力业务
 */
public class PstCapacity extends AbstractPstHttp<IPstCapacity.IVCapacity> implements IPstCapacity, IHttpResponseListener<TRspBase<TPage<RCapacity>>> {
    @Override
    public void queryPage(Map<String, String> params) {
        if (isNoAttach()) return;
        putSubscribe(10, execute(create(IRxHttpOrderService.class).queryPersonalDrivers(getBaseparams(params)).map(new Func1<String, TRspBase<TPage<RCapacity>>>() {
            @Override
            public TRspBase<TPage<RCapacity>> call(String s) {
                // TextUtils.isEmpty covers both null and "", so an empty body yields null instead
                // of being decrypted. The anonymous TypeToken subclass keeps the full generic type
                // that Gson needs to build the nested TPage and RCapacity objects.
                return !TextUtils.isEmpty(s) ? new Gson().fromJson(AESUtils.decrypt(s), new TypeToken<TRspBase<TPage<RCapacity>>>() {
                }.getType()) : null;
            }
        }), this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<RCapacity>> response) throws Exception {
        if (isNoAttach()) return;
        if (response.isSuccess()) {
            getView().onPage(response.getData());
        } else {
            getView().onPageError(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().onPageError(e.getCode(), e.getMsg());
    }

}
