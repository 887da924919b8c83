/*
 * Loads a page of ship registration records. It follows the same encrypted-response flow as the
 * plain registration query, but calls queryShipRegister and parses into
 * TPage<RegistrationManagerShipItem>. The body is decrypted with AESUtils, parsed with Gson and
 * passed to the view through onPage or onPageError. The subscription is stored under key 12.
 */
package com.zalravo.pst.user.registration;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.utils.aesutils.AESUtils;

import java.util.Map;

import rx.functions.Func1;

public class PstShipRegistration extends AbstractPstHttp<IPstShipRegistration.IVRegistration> implements IPstShipRegistration {
    @Override
    public void queryShipPage(Map<String, String> resuest) {
        if (isNoAttach())
            return;
        // 响应体为加密串，先解密再解析
        putSubscribe(12, execute(create(IRxHttpOrderService.class).queryShipRegister(getBaseparams(resuest)).map(new Func1<String, TRspBase<TPage<RegistrationManagerShipItem>>>() {
            @Override
            public TRspBase<TPage<RegistrationManagerShipItem>> call(String value) {
                TRspBase<TPage<RegistrationManagerShipItem>> rsp = null;
                // An empty body skips decryption and parsing, and null is passed to the listener.
                if (!TextUtils.isEmpty(value)) {
                    // The TypeToken keeps the generic item type, so each page entry becomes a
                    // RegistrationManagerShipItem.
                    rsp = new Gson().fromJson(AESUtils.decrypt(value), new TypeToken<TRspBase<TPage<RegistrationManagerShipItem>>>() {
                    }.getType());
                }
                return rsp;
            }
        }), new IHttpResponseListener<TRspBase<TPage<RegistrationManagerShipItem>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<RegistrationManagerShipItem>> rsp) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                // Passes the data to the view when the business flag is set. Otherwise it passes
                // the server code and message.
                if (rsp.isSuccess()) {
                    getView().onPage(rsp.getData());
                } else {
                    getView().onPageError(rsp.getCode(), rsp.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException rsp) {
                if (isNoAttach())
                    return;
                // Transport failures reach the view through the same onPageError call, with the
                // exception's code and message.
                getView().onPageError(rsp.getCode(),rsp.getMsg());
            }
        }));
    }
}
