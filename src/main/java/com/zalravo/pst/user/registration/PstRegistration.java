/*
 * Loads a page of registration records whose response body arrives as an encrypted string. The
 * request parameters pass through getBaseparams before queryRegister is called. A map step
 * decrypts the body with AESUtils and parses the JSON into TRspBase<TPage<ReGistration>>. The
 * anonymous listener then passes the page or the error code and message to the view. The
 * subscription is stored under key 12.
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
import com.zalravo.registration.ReGistration;

import java.util.Map;

import rx.functions.Func1;

public class PstRegistration extends AbstractPstHttp<IPstRegistration.IVRegistration> implements IPstRegistration {
    public PstRegistration() { }
    @Override
    public void queryPage(Map<String, String> resuest) {
        if (isNoAttach())
            return;
        // 响应体为加密串，先解密再解析
        putSubscribe(12, execute(create(IRxHttpOrderService.class).queryRegister(getBaseparams(resuest)).map(new Func1<String, TRspBase<TPage<ReGistration>>>() {
            @Override
            public TRspBase<TPage<ReGistration>> call(String value) {
                TRspBase<TPage<ReGistration>> rsp = null;
                // Only a non-empty body is decrypted and parsed. Otherwise the step passes on
                // null.
                if (!TextUtils.isEmpty(value)) {
                    // The anonymous TypeToken subclass keeps the full nested generic type, so Gson
                    // builds TPage<ReGistration> and not raw maps.
                    rsp = new Gson().fromJson(AESUtils.decrypt(value), new TypeToken<TRspBase<TPage<ReGistration>>>() {
                    }.getType());
                }
                return rsp;
            }
        }), new IHttpResponseListener<TRspBase<TPage<ReGistration>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<ReGistration>> rsp) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                // Business failures carry the server code and message, which onPageError receives.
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
                // Transport errors use the same onPageError callback, so the view handles both
                // failure kinds in one place.
                getView().onPageError(rsp.getCode(),rsp.getMsg());
            }
        }));
    }

}
