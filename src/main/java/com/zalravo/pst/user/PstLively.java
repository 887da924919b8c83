/*
 * Loads a page of active drivers and a separate options result for the same view. queryPage
 * fetches an encrypted string, decrypts it with AESUtils and parses it with Gson, then reports
 * through this presenter's onSuccess and onError. queryAll uses an inline listener that reports to
 * onSize and onSizeError, so the two requests never share callbacks. The two requests go to
 * putSubscribe under the numbers 10 and 11.
 */
package com.zalravo.pst.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.lively.RLively;
import com.zalravo.lively.RLivelyTime;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.utils.aesutils.AESUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Func1;

/**
 * 作用：用户业务
 */
public class PstLively extends AbstractPstHttp<IPstLively.IVLively> implements IPstLively, IHttpResponseListener<TRspBase<TPage<RLively>>> {
    @Override
    public void queryPage(Map<String, String> params) {
        if (isNoAttach()) return;
        putSubscribe(10, execute(create(IRxHttpOrderService.class).queryActiveDrivers(getBaseparams(params)).map(new Func1<String, TRspBase<TPage<RLively>>>() {
            @Override
            public TRspBase<TPage<RLively>> call(String s) {
                // An empty or null body maps to null rather than being decrypted. The TypeToken
                // subclass preserves the nested generic type so Gson can build TPage of RLively
                // inside TRspBase.
                return !TextUtils.isEmpty(s) ? new Gson().fromJson(AESUtils.decrypt(s), new TypeToken<TRspBase<TPage<RLively>>>() {
                }.getType()) : null;
            }
        }), this));
    }

    @Override
    public void queryAll() {
        if (isNoAttach()) return;
        // queryAll sends only what getBaseparams supplies, because the new map starts empty. Its
        // initial capacity of 10 only sizes the table and limits nothing.
        putSubscribe(11, execute(create(IRxHttpOrderService.class).queryActiveDriversOption(getBaseparams(new HashMap<>(10))), new IHttpResponseListener<TRspBase<RLivelyTime>>() {
            @Override
            public void onSuccess(TRspBase<RLivelyTime> response) throws Exception {
                // The inline listener checks isNoAttach() again because its reply is handled after
                // queryAll has returned.
                if (isNoAttach()) return;
                if (response.isSuccess()) {
                    getView().onSize(response.getData());
                } else {
                    getView().onSizeError(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().onSizeError(e.getCode(), e.getMsg());

            }
        }));
    }

    /**
     * Handles only the queryPage reply. A failed response passes its code and message to
     * onPageError.
     */
    @Override
    public void onSuccess(TRspBase<TPage<RLively>> response) throws Exception {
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
