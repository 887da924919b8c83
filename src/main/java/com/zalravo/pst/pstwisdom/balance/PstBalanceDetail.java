/*
 * Presenter that fetches one balance record's detail from the wisdom pay service and forwards it
 * to the view. getBalanceDetail shows a loading indicator and sends the imei with type ORD, using
 * this object as the listener. onSuccess and onError return early when no view is attached.
 * Otherwise they hide the loading and call getBalanceSucess with the data, or getBalanceError with
 * the message.
 */
package com.zalravo.pst.pstwisdom.balance;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.balance.BalanceRecordDetail;

import java.util.HashMap;
import java.util.Map;

public class PstBalanceDetail extends AbstractPstHttp<IPstBalanceDetail.IViewBalanceDetail> implements IPstBalanceDetail, IHttpResponseListener<TRspBase<BalanceRecordDetail>> {
    @Override
    public void onSuccess(TRspBase<BalanceRecordDetail> base) throws Exception {
        if (isNoAttach())
            return;
        getView().hideLoading();
        if (base.isSuccess())
            getView().getBalanceSucess(base.getData());
        else
            getView().getBalanceError(base.getMsg());
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        getView().getBalanceError(e.getMsg());
    }


    @Override
    public void getBalanceDetail(String imei) {
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        Map<String, String> map = new HashMap<>();
        // The imei is put as given; a null imei is still added to the map as a null value.
        map.put("imei", imei);
        map.put("type", "ORD");
        // The subscription is stored under key 1, while PstBalanceRecordDetail sends the same
        // query under key 0.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).queryOrdDetail(getBaseparams(map)), this));
    }
}
