/*
 * Loads one page of bond money rows for an order, filtered by a type, and passes them or an error
 * message to the attached view; the presenter is its own response listener.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

import java.util.HashMap;
import java.util.Map;

public class PstFrost extends AbstractPstHttp<IPstFrost.IViewFrost> implements IPstFrost, IHttpResponseListener<TRspBase<TPage<RWisdomBondMoney>>> {


    @Override
    public void getFrost(String billId, int nowPage, String unSettleType) {
        if (isNoAttach()) return;

        Map<String, String> data = new HashMap<>();
        // unSettleType goes in as dataType and billId as orderId, with a fixed page size of 10.
        data.put("dataType", unSettleType);
        data.put("orderId", billId);
        data.put("nowPage", String.valueOf(nowPage));
        data.put("pageSize", String.valueOf(10));
        // Unlike PstEnsure, the service is created with create() alone, without
        // HttpApplication.getConfigZYB(), and the map is sent without getBaseparams.
        putSubscribe(1, execute(create(IRxWisdomPayService.class).loadOrderBondMoneyData(data), this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<RWisdomBondMoney>> rspBase) throws Exception {
        if (isNoAttach()) return;
        if (rspBase.isSuccess()) {
            getView().getFrostSucess(rspBase.getData());
        } else {
            getView().getFrostError(rspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().getFrostError(e.getMsg());
    }
}
