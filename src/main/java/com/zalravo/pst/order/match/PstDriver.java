/*
 * Presenter that loads a page of carriers and serves as its own response listener. It uses the
 * same pipeline as the vehicle presenter: request, AES-decrypt the string reply, Gson-parse it
 * into TRspBase<TPage<RDriver>>, then onSuccess or onError. Failures are reported only through
 * onDriverError, with no toast.
 */
package com.zalravo.pst.order.match;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.match.RDriver;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.utils.aesutils.AESUtils;

import java.util.Map;

import rx.functions.Func1;

class PstDriver extends AbstractPstHttp<IPstDriver.IVDriver> implements IPstDriver, IHttpResponseListener<TRspBase<TPage<RDriver>>> {

    @Override
    public void queryCarrier(Map<String, String> paramsMap) {
        if (isNoAttach()) {
            return;
        }
        // An empty or null reply maps to null without decryption. The TypeToken subclass preserves
        // the generic type so that Gson builds the page of RDriver objects.
        putSubscribe(12, execute(create(IRxHttpOrderService.class).queryCarrier(getBaseparams(paramsMap)).map(new
                Func1<String, TRspBase<TPage<RDriver>>>() {

            @Override
            public TRspBase<TPage<RDriver>> call(String s) {
                return !TextUtils.isEmpty(s) ? new Gson().fromJson(AESUtils.decrypt(s), new TypeToken<TRspBase<TPage<RDriver>>>
                        () {
                }.getType()) : null;
            }
        }), this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<RDriver>> tPageTRspBase) throws Exception {
        if (isNoAttach()) {
            return;
        }
        if (tPageTRspBase.isSuccess()) {
            getView().onDriverSuccess(tPageTRspBase.getData());
        } else {
            // No toast is shown on failure here; the view receives the server's code and message
            // and decides how to present them.
            getView().onDriverError(tPageTRspBase.getCode(), tPageTRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException error) {
        if (isNoAttach()) {
            return;
        }
        // Transport or handling errors reach the view through the same onDriverError callback,
        // using the exception's code and message.
        getView().onDriverError(error.getCode(), error.getMsg());
    }

}
