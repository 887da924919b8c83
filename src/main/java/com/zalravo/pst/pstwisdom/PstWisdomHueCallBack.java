/*
 * Presenter that fetches business info for a token and reports the data or an error message to the
 * view. It shows loading before the request and acts as its own listener, so onSuccess and onError
 * both hide that loading on any reply that arrives while a view is attached.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.cash.RCashSuccess;

import java.util.HashMap;
import java.util.Map;

public class PstWisdomHueCallBack extends AbstractPstHttp<IPstWisdomHueCallBack.IVWisdomHueCallBackView> implements
        IPstWisdomHueCallBack, IHttpResponseListener<TRspBase<RCashSuccess>> {
    @Override
    public void getWisdomgetBusinessInfo(String token) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", true);
        // The capacity of 15 only sizes the map; it holds a single token entry.
        Map<String, String> paramsMap = new HashMap<>(15);
        IRxWisdomPayService iRxWisdomPayService = create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class);
        paramsMap.put("token", token);
        // getBaseparams wraps the token map before the call, and the subscription goes to
        // putSubscribe under key 1.
        putSubscribe(1, execute(iRxWisdomPayService.getBusinessInfo(getBaseparams(paramsMap)), this));
    }

    @Override
    public void onSuccess(TRspBase<RCashSuccess> rCashSuccessTRspBase) throws Exception {
        if (isNoAttach()) {
            return;
        }
        // Loading is hidden before the branch, so it is cleared for both a successful reply and a
        // server-side failure.
        getView().hideLoading();
        if (rCashSuccessTRspBase.isSuccess()) {
            getView().getWisdomgetBusinessInfoSuccess(rCashSuccessTRspBase.getData());
        } else {
            getView().getWisdomgetBusinessInfoError(rCashSuccessTRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
            return;
        }
        getView().hideLoading();
        getView().getWisdomgetBusinessInfoError(e.getMsg());
    }


}
