/*
 * Requests one page of order bond-money records filtered by dataType, and reports the page or the
 * failure message to the un-cargo view. getUnCargo fills four parameters and passes this presenter
 * as listener, so onSuccess and onError here answer only that request. Every entry point returns
 * at once when isNoAttach() is true.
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

/**
 * This is the same loadOrderBondMoneyData request as PstReceipt, but it reports to the un-cargo view
 * callbacks.
 */
public class PstUnCargo extends AbstractPstHttp<IPstUnCargo.IViewUnCargo> implements IPstUnCargo, IHttpResponseListener<TRspBase<TPage<RWisdomBondMoney>>> {

    @Override
    public void getUnCargo(String orderId, int page, String type) {
        if(isNoAttach()) return;
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("dataType", type);
        stringStringMap.put("orderId", orderId);
        stringStringMap.put("nowPage", String.valueOf(page));
        // Page size is fixed at 10; the caller controls only the page number and dataType.
        stringStringMap.put("pageSize", "10");
        // Uses the one-argument create rather than the getConfigZYB variant, and sends the map
        // without getBaseparams.
        putSubscribe(1, execute(create(IRxWisdomPayService.class).loadOrderBondMoneyData(stringStringMap), this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<RWisdomBondMoney>> response) throws Exception {
        if(isNoAttach()) return;
        if(response.isSuccess()){
            getView().getUnCargoSucess(response.getData());
        }else{
            getView().getUnCargoError(response.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if(isNoAttach()) return;
        getView().getUnCargoError(e.getMsg());
    }
}
