/*
 * Loads the bond-money detail of an order in a given state and reports it to the money-detail
 * view. getTradeMoneyDetail shows a loading indicator and issues qeuryBondDetail with this
 * presenter as listener. onSuccess and onError both hide the indicator before calling
 * getTradeMoneyDetailSucess with the data or getTradeMoneyDetailError with the message. Calls made
 * while isNoAttach() is true do nothing.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.trade.RTradeMoneyDetail;

import java.util.HashMap;
import java.util.Map;

public class PstTradeMoneyDetail extends AbstractPstHttp<IPstTradeMoneyDetail.IViewTradeMoneyDetail> implements IPstTradeMoneyDetail, IHttpResponseListener<TRspBase<RTradeMoneyDetail>> {

    @Override
    public void getTradeMoneyDetail(String orderId, String state) {
        if(isNoAttach()) return;
        getView().showLoading("", true);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // state is passed through unchanged, and HashMap accepts a null value, so a null state
        // goes into the map as null before getBaseparams runs.
        params.put("state", state);
        putSubscribe(1, execute(AbstractPstHttp.create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class)
                .qeuryBondDetail(getBaseparams(params)), this));
    }

    @Override
    public void onSuccess(TRspBase<RTradeMoneyDetail> response) throws Exception {
        if(isNoAttach()) return;
        getView().hideLoading();
        if(response.isSuccess()){
            getView().getTradeMoneyDetailSucess(response.getData());
        }else{
            getView().getTradeMoneyDetailError(response.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if(isNoAttach()) return;
        getView().hideLoading();
        getView().getTradeMoneyDetailError(e.getMsg());
    }
}
