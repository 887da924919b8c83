/*
 * Presenter that fetches one cash-out record's detail through queryCashDetail and forwards it to
 * the view. getCashDetail shows a loading indicator and sends the imei with type TIXIAN, using
 * this object as the listener. onSuccess and onError return early when no view is attached.
 * Otherwise they hide the loading and call getCashDetailSucess with the data, or
 * getCashDetailError with the message.
 */
package com.zalravo.pst.pstwisdom.cash;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.cash.CashDetailBean;

import java.util.HashMap;
import java.util.Map;

public class PstCashDetail extends AbstractPstHttp<IPstCashDetail.IViewCashDetail> implements IPstCashDetail, IHttpResponseListener<TRspBase<CashDetailBean>> {

    @Override
    public void getCashDetail(String imei) {
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        Map<String, String> map = new HashMap<>();
        map.put("imei", imei);
        map.put("type", "TIXIAN");
        // The subscription is stored under key 1.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).queryCashDetail(getBaseparams(map)), this));
    }

    @Override
    public void onSuccess(TRspBase<CashDetailBean> base) throws Exception {
        if (isNoAttach())
            return;
        getView().hideLoading();
        if (base.isSuccess())
            getView().getCashDetailSucess(base.getData());
        else
            getView().getCashDetailError(base.getMsg());
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        getView().getCashDetailError(e.getMsg());
    }


}
