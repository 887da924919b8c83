/*
 * Presenter that loads a page of carrier vehicles and serves as its own response listener.
 * queryCar sends the request and maps the raw string reply through AES decryption and Gson parsing
 * into a TRspBase<TPage<RCar>>. The result is delivered to onSuccess or onError on this same
 * object. A successful page goes to onCarSuccess; failures go to onCarError and a centered short
 * toast.
 */
package com.zalravo.pst.order.match;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.match.RCar;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.utils.aesutils.AESUtils;

import java.util.Map;

import rx.functions.Func1;

class PstCar extends AbstractPstHttp<IPstCar.IVCar> implements IPstCar, IHttpResponseListener<TRspBase<TPage<RCar>>> {

    @Override
    public void queryCar(Map<String, String> paramsMap) {
        if (isNoAttach()) {
            return;
        }
        // The map step turns an empty or null reply string into null instead of decrypting it. The
        // anonymous TypeToken subclass keeps the full generic type so that Gson builds the nested
        // page of RCar objects, and passing this registers the presenter as the listener.
        putSubscribe(21, execute(create(IRxHttpOrderService.class).queryCarrierVehicle(getBaseparams(paramsMap)).map
                (new Func1<String, TRspBase<TPage<RCar>>>() {
            @Override
            public TRspBase<TPage<RCar>> call(String s) {
                return !TextUtils.isEmpty(s) ? new Gson().fromJson(AESUtils.decrypt(s), new TypeToken<TRspBase<TPage<RCar>>>
                        () {
                }.getType()) : null;
            }
        }), this));
    }


    @Override
    public void onSuccess(TRspBase<TPage<RCar>> tPageTRspBase) throws Exception {
        if (isNoAttach()) {
            return;
        }

        if (tPageTRspBase.isSuccess()) {
            getView().onCarSuccess(tPageTRspBase.getData());
        } else {
            // On failure, the view gets the code and message first, and then a centered short
            // toast.
            getView().onCarError(tPageTRspBase.getCode(), tPageTRspBase.getMsg());
            getView().showToast(tPageTRspBase.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    }

    @Override
    public void onError(ResponeHandleException error) {
        if (isNoAttach()) {
            return;
        }
        // This handler shows the toast before calling onCarError, the reverse of the order used in
        // onSuccess's failure branch.
        getView().showToast(error.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
        getView().onCarError(error.getCode(), error.getMsg());
    }


}
