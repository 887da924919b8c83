/*
 * Presenter for the cash-out record screen that fetches one page of records and the list of record
 * months from the wisdom pay service created with HttpApplication.getConfigZYB(). getCash uses
 * this object as its listener, so the outer onSuccess and onError handle the page, while
 * getMonthData has its own anonymous listener. Each request shows a loading indicator, and each
 * callback that finds a view attached hides it before reporting data or a message. The page
 * request is stored under key 1 and the month request under key 0.
 */
package com.zalravo.pst.pstwisdom.cash;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.cash.CashRecerodListBean;
import com.zalravo.wisdom.month.Month;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PstCash extends AbstractPstHttp<IPstCash.IViewCash> implements IPstCash, IHttpResponseListener<TRspBase<TPage<CashRecerodListBean>>> {

    @Override
    public void getCash(String date, int nowPage) {
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        Map<String, String> map = new HashMap<>();
        // Both branches use the key date, so a null or empty date is always sent as "" and any
        // other value is sent unchanged.
        if (TextUtils.isEmpty(date))
            map.put("date", "");
        else
            map.put("date", date);
        // The detail presenter for these records sends the same type TIXIAN.
        map.put("type", "TIXIAN");
        map.put("nowPage", String.valueOf(nowPage));
        // The page size is fixed at 10 whatever the caller wants.
        map.put("pageSize", "10");
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).tixianMoreList(getBaseparams(map)), this));

    }

    @Override
    public void onSuccess(TRspBase<TPage<CashRecerodListBean>> base) throws Exception {
        if (isNoAttach())
            return;
        getView().hideLoading();
        if (base.isSuccess())
            getView().getCashSucess(base.getData());
        else
            getView().getCashError(base.getMsg());
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        getView().getCashError(e.getMsg());
    }

    @Override
    public void getMonthData() {
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        Map<String, String> map = new HashMap<>();
        // A fixed userType of 2 goes with every month query; PstBalance sends the same value.
        map.put("userType", "2");
        // Key 0 keeps the month request in a different slot from the page request's key 1.
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).getRecordMonth(getBaseparams(map)), new IHttpResponseListener<TRspBase<List<Month>>>() {
            @Override
            public void onSuccess(TRspBase<List<Month>> base) throws Exception {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                if (base.isSuccess())
                    getView().wisdomMonthDataSuccess(base.getData());
                else
                    getView().wisdomMonthDataError(base.getMsg());
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                getView().wisdomMonthDataError(e.getMsg());
            }
        }));
    }

}
