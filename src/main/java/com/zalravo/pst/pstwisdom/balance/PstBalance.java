/*
 * Presenter for the balance screen that fetches one page of balance records and the list of record
 * months. Both come from the wisdom pay service created with HttpApplication.getConfigZYB().
 * getBalance uses this object as its listener, so the outer onSuccess and onError handle the page,
 * while getMonthData has its own anonymous listener for the months. Each request shows a loading
 * indicator first, and each callback that finds a view attached hides it before calling the
 * matching success or error method.
 */
package com.zalravo.pst.pstwisdom.balance;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.balance.BalanceListBean;
import com.zalravo.wisdom.month.Month;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PstBalance extends AbstractPstHttp<IPstBalance.IViewBalance> implements IPstBalance, IHttpResponseListener<TRspBase<TPage<BalanceListBean>>> {

    @Override
    public void getBalance(String date, int nowPage) {
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for null or "", and in that case the key mthStr is sent with
        // an empty value and no date key is sent. Any non-empty date is sent under the key date
        // instead.
        if (TextUtils.isEmpty(date))
            map.put("mthStr", "");
        else
            map.put("date", date);
        // The detail presenters in this package send the same type ORD.
        map.put("type", "ORD");
        map.put("nowPage", String.valueOf(nowPage));
        // The page size is fixed at 10 whatever the caller wants, so the view receives at most the
        // server's page for that size.
        map.put("pageSize", "10");
        // Key 1 holds the page request, separate from the month request under key 0.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).wisdomIncom(getBaseparams(map)), this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<BalanceListBean>> base) throws Exception {
        if (isNoAttach())
            return;
        getView().hideLoading();
        if (base.isSuccess())
            getView().getBalanceSucess(base.getData());
        else
            getView().getBalanceError(base.getMsg());
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        getView().getBalanceError(e.getMsg());
    }

    @Override
    public void getMonthData() {
        if (isNoAttach())
            return;
        getView().showLoading("", true);
        Map<String, String> map = new HashMap<>();
        // A fixed userType of 2 goes with every month query; PstCash sends the same value.
        map.put("userType", "2");
        // The month request is stored under key 0, so it uses a different slot from getBalance's
        // key 1.
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).getRecordMonth(getBaseparams(map)), new IHttpResponseListener<TRspBase<List<Month>>>() {
            @Override
            public void onSuccess(TRspBase<List<Month>> base) throws Exception {
                if (isNoAttach())
                    return;
                getView().hideLoading();
                // Months are delivered through the shared month-view callbacks, not the balance
                // ones.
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
