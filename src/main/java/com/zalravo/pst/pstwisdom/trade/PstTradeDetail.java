/*
 * Fetches one trade record by order id and passes it, or the failure message, to the trade-detail
 * view. getTradeDetail starts the query with this presenter as listener and shows no loading
 * indicator. onSuccess picks getTradeDetailSucess or getTradeDetailError from
 * response.isSuccess().
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.trade.RCommonTradeListBean;

import java.util.HashMap;
import java.util.Map;

public class PstTradeDetail extends AbstractPstHttp<IPstTradeDetail.IViewTradeDetail> implements IPstTradeDetail, IHttpResponseListener<TRspBase<RCommonTradeListBean>> {

    @Override
    public void onSuccess(TRspBase<RCommonTradeListBean> response) throws Exception {
        if(isNoAttach()) return;
        if(response.isSuccess()){
            getView().getTradeDetailSucess(response.getData());
        }else{
            getView().getTradeDetailError(response.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if(isNoAttach()) return;
        getView().getTradeDetailError(e.getMsg());
    }

    @Override
    public void getTradeDetail(String orderId) {
        if(isNoAttach()) return;
        Map<String, String> params = new HashMap<>();
        // The order id is sent under the key imei, paired with type fixed to TRADE; both then pass
        // through getBaseparams.
        params.put("imei", orderId);
        params.put("type", "TRADE");
        putSubscribe(1, execute(AbstractPstHttp.create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class)
                .queryTradeDetail(getBaseparams(params)), this));
    }
}
