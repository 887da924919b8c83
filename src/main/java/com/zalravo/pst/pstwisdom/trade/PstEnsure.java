/*
 * Loads one page of bond money rows for an order from the pay service and passes them or an error
 * message to the attached view, acting as its own response listener.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

import java.util.HashMap;
import java.util.Map;

public class PstEnsure extends AbstractPstHttp<IPstEnsure.IViewEnsure> implements IPstEnsure, IHttpResponseListener<TRspBase<TPage<RWisdomBondMoney>>> {


    @Override
    public void getEnsure(String billId, int nowPage, String unSettleType) {
        if (isNoAttach()) return;

        // Unlike the deposit presenters, no loading indicator is shown, and the map goes to the
        // service without getBaseparams.
        Map<String, String> data = new HashMap<>();
        data.put("orderId", billId);
        data.put("nowPage", String.valueOf(nowPage));
        // The page size is fixed at 10 rows per request.
        data.put("pageSize", String.valueOf(10));
        data.put("dataType", unSettleType);
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).loadOrderBondMoneyData(data), this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<RWisdomBondMoney>> rspBase) throws Exception {
        if (isNoAttach()) return;
        if (rspBase.isSuccess()) {
            getView().getEnsureSucess(rspBase.getData());
        } else {
            getView().getEnsureError(rspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        // Returns early if detached, so late replies are dropped.
        if (isNoAttach()) return;
        getView().getEnsureError(e.getMsg());
    }


}
