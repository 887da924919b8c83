/*
 * Presenter that requests a page of RDriver records from the order service's queryCarBossInfo
 * endpoint and passes the outcome to the attached view. The raw response string is AES-decrypted
 * and parsed with Gson inside an Rx map step. The listener then sends server success to
 * onCarOwnerSuccess, and sends both server-reported and transport failures to onCarOwnerError.
 */
package com.zalravo.pst.order.assign;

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

class PstCarOwner extends AbstractPstHttp<IPstCarOwner.IVCarOwner> implements IPstCarOwner {

    @Override
    public void queryCarBossInfo(final Map<String, String> params) {
        // Nothing is requested while no view is attached, since each callback ends in getView().
        if (isNoAttach()) {
            return;
        }
        putSubscribe(12,
                execute(create(IRxHttpOrderService.class).queryCarBossInfo(getBaseparams(params)).map(new Func1<String, TRspBase<TPage<RDriver>>>() {
                            // An empty body maps to null. Otherwise the decrypted text is parsed
                            // with a TypeToken so that Gson keeps the nested generic types.
                            @Override
                            public TRspBase<TPage<RDriver>> call(String json) {
                                // response body is AES encrypted
                                return TextUtils.isEmpty(json) ? null : new Gson().<TRspBase<TPage<RDriver>>>fromJson(AESUtils.decrypt(json), new TypeToken<TRspBase<TPage<RDriver>>>() {
                                }.getType());
                            }
                        })
                ,
                new IHttpResponseListener<TRspBase<TPage<RDriver>>>() {
                    @Override
                    public void onSuccess(TRspBase<TPage<RDriver>> tRspBase) throws Exception {
                        // Checked again because the view may have detached while the request was
                        // in flight.
                        if (isNoAttach()) {
                            return;
                        }

                        if (tRspBase.isSuccess()) {
                            getView().onCarOwnerSuccess(tRspBase.getData());
                        } else {
                            getView().onCarOwnerError(tRspBase.getCode(), tRspBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException throwable) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().onCarOwnerError(throwable.getCode(), throwable.getMsg());
                    }
                }));
    }
}
