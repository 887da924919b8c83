/*
 * Fetches the detail of one trade application by order id and delivers it to the apply-detail
 * view. getTradeApplyDetail shows a loading indicator and starts the request with this presenter
 * as listener. onSuccess and onError both hide that indicator first and then pass on the data or
 * the message, so the indicator is cleared on either outcome. Each entry point returns early when
 * isNoAttach() is true.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.trade.RTradeApplyDetail;

import java.util.HashMap;
import java.util.Map;

public class PstTradeApplyDetail extends AbstractPstHttp<IPstTradeApplyDetail.IViewTradeApplyDetail> implements IPstTradeApplyDetail, IHttpResponseListener<TRspBase<RTradeApplyDetail>> {

    @Override
    public void onSuccess(TRspBase<RTradeApplyDetail> response) throws Exception {
        if(isNoAttach()) return;
        getView().hideLoading();
        if(response.isSuccess()){
            getView().getTradeApplyDetailSucess(response.getData());
        }else{
            getView().getTradeApplyDetailError(response.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if(isNoAttach()) return;
        getView().hideLoading();
        getView().getTradeApplyDetailError(e.getMsg());
    }

    @Override
    public void getTradeApplyDetail(String orderId) {
        if(isNoAttach()) return;
        getView().showLoading("", true);
        Map<String, String> params = new HashMap<>();
        // orderId is put into the map exactly as given, and the map then passes through
        // getBaseparams before the request is built.
        params.put("orderId", orderId);

        putSubscribe(1, execute(AbstractPstHttp.create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class)
                .RTradeApplyDetail(getBaseparams(params)), this));
    }
}
