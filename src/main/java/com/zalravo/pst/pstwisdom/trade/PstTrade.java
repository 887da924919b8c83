/*
 * Loads the list of months that have trade records, and one page of trades for a chosen month,
 * showing a loading indicator while each request runs. getMonthData reports to the wisdomMonthData
 * callbacks through an inline listener. getTrade uses this presenter as listener, so the onSuccess
 * and onError below serve only the trade request. Both paths hide the indicator before passing on
 * either the data or the message.
 */
package com.zalravo.pst.pstwisdom.trade;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;
import com.zalravo.wisdom.trade.RCommonTradeListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PstTrade extends AbstractPstHttp<IPstTrade.IViewTrade> implements IPstTrade, IHttpResponseListener<TRspBase<TWisdomPage<RCommonTradeListBean>>> {

    @Override
    public void getTrade(String mthStr, int nowPage) {
        if(isNoAttach()) return;
        getView().showLoading("", true);
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so a null mthStr is sent as an empty value
        // and the mthStr key is present on every request.
        if(TextUtils.isEmpty(mthStr)){
            params.put("mthStr", "");
        }else{
            params.put("mthStr", mthStr);
        }
        params.put("nowPage", String.valueOf(nowPage));
        // Page size is fixed at 10, so only the page number changes between calls.
        params.put("pageSize", "10");
        // This request goes to putSubscribe with the number 1, while the month request below uses
        // 0.
        putSubscribe(1, execute(AbstractPstHttp.create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class)
                .wisdomTrade(getBaseparams(params)), this));
    }

    @Override
    public void onSuccess(TRspBase<TWisdomPage<RCommonTradeListBean>> response) throws Exception {
        if(isNoAttach()) return;
        getView().hideLoading();
        if(response.isSuccess()){
            getView().getTradeSucess(response.getData());
        }else{
            getView().getTradeError(response.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if(isNoAttach()) return;
        getView().hideLoading();
        getView().getTradeError(e.getMsg());
    }

    @Override
    public void getMonthData() {
        if(isNoAttach()) return;
        getView().showLoading("", true);
        Map<String, String> params = new HashMap<>();
        // userType is the fixed string 2 on every month query.
        params.put("userType", "2");
        putSubscribe(0, execute(AbstractPstHttp.create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class)
                .getRecordMonth(getBaseparams(params)), new IHttpResponseListener<TRspBase<List<Month>>>() {
            @Override
            public void onSuccess(TRspBase<List<Month>> response) throws Exception {
                // The inline listener repeats the isNoAttach() guard because its reply is handled
                // after getMonthData has returned.
                if(isNoAttach()) return;
                getView().hideLoading();
                if(response.isSuccess()){
                    getView().wisdomMonthDataSuccess(response.getData());
                }else{
                    getView().wisdomMonthDataError(response.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if(isNoAttach()) return;
                getView().hideLoading();
                getView().wisdomMonthDataError(e.getMsg());
            }
        }));
    }
}
