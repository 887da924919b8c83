/*
 * Presenter that fetches one balance record's detail through queryOrdDetail and forwards it to the
 * view. getBalanceRecordDetail shows a loading indicator and sends the imei with type ORD, using
 * this object as the listener. onSuccess and onError return early when no view is attached.
 * Otherwise they hide the loading and report either the data or the message through the
 * record-detail callbacks.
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

public class PstBalanceRecordDetail extends AbstractPstHttp<IPstBalanceRecordDetail.IViewBalanceRecordDetail> implements IPstBalanceRecordDetail, IHttpResponseListener<TRspBase<BalanceRecordDetail>> {
    @Override
    public void onSuccess(TRspBase<BalanceRecordDetail> base) throws Exception {
        if (isNoAttach())
            return;
        getView().hideLoading();
        if (base.isSuccess())
            getView().getBalanceRecordDetailSucess(base.getData());
        else
            getView().getBalanceRecordDetailError(base.getMsg());
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        getView().getBalanceRecordDetailError(e.getMsg());
    }


    @Override
    public void getBalanceRecordDetail(String imei) {
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        Map<String, String> map = new HashMap<>();
        map.put("imei", imei);
        map.put("type", "ORD");
        // The request matches PstBalanceDetail's, except that its subscription is stored under key
        // 0 instead of 1.
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).queryOrdDetail(getBaseparams(map)), this));
    }
}
