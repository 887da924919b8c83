/*
 * Requests one page of order bond-money records and passes the result to the receipt view.
 * getReceipt builds the request parameters and calls execute with this presenter as listener, so
 * the reply reaches onSuccess or onError. Each of these routes to either getReceiptSucess or
 * getReceiptError. Every entry point returns at once when isNoAttach() is true.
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

public class PstReceipt  extends AbstractPstHttp<IPstReceipt.IViewReceipt> implements IPstReceipt, IHttpResponseListener<TRspBase<TPage<RWisdomBondMoney>>>{

    @Override
    public void getReceipt(String orderId, int page, String type) {
        if(isNoAttach()) return;
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("orderId", orderId);
        stringStringMap.put("nowPage", String.valueOf(page));
        // Page size is fixed at 10; only nowPage changes between calls.
        stringStringMap.put("pageSize", "10");
        stringStringMap.put("dataType", type);
        // The raw map is sent here without passing through getBaseparams.
        putSubscribe(1, execute(AbstractPstHttp.create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).loadOrderBondMoneyData(stringStringMap), this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<RWisdomBondMoney>> response) throws Exception {
        if(isNoAttach()) return;
        if(response.isSuccess()){
            getView().getReceiptSucess(response.getData());
        }else {
            getView().getReceiptError(response.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if(isNoAttach()) return;
        getView().getReceiptError(e.getMsg());
    }
}
