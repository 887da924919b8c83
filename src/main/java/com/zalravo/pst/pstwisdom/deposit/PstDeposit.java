/*
 * Loads deposit records page by page, plus a month list, from the pay service and hands the
 * results to the attached view. The presenter is itself the listener for the page request, while
 * the month request uses an anonymous listener, so each reply reaches its own view callbacks. Both
 * requests show a loading indicator before sending and hide it when a reply arrives while a view
 * is still attached.
 */
package com.zalravo.pst.pstwisdom.deposit;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.deposit.DepositeRecordListBean;
import com.zalravo.wisdom.month.Month;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PstDeposit extends AbstractPstHttp<IPstDeposit.IViewDeposit> implements IPstDeposit, IHttpResponseListener<TRspBase<TPage<DepositeRecordListBean>>> {
    @Override
    public void getDeposit(String date, int nowPage) {
        // Returns quietly when no view is attached, since every later step calls getView().
        if (isNoAttach()) return;
        getView().showLoading("", true);
        Map<String, String> data = new HashMap<>();
        // An empty or null date sends key mthStr with a blank value instead of key date; e.g. a
        // null date for page 2 gives {mthStr="", type=CHARGE, nowPage=2, pageSize=10}.
        if (TextUtils.isEmpty(date)) {
            data.put("mthStr", "");
        } else {
            data.put("date", date);
        }
        data.put("type", "CHARGE");
        data.put("nowPage", String.valueOf(nowPage));
        data.put("pageSize", String.valueOf(10));
        // Uses subscription key 1, which differs from the key 0 that getMonthData uses.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).rechargeMoreList(getBaseparams(data)), this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<DepositeRecordListBean>> rspBase) throws Exception {
        // Checks attachment again because the view may have detached while the request was in
        // flight.
        if (isNoAttach()) return;
        getView().hideLoading();

        if (rspBase.isSuccess()) {
            getView().getDepositSucess(rspBase.getData());
        } else {
            getView().getDepositError(rspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().getDepositError(e.getMsg());
    }

    @Override
    public void getMonthData() {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        Map<String, String> data = new HashMap<>();
        data.put("userType", "2");
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).getRecordMonth(getBaseparams(data)), new IHttpResponseListener<TRspBase<List<Month>>>() {
            @Override
            public void onSuccess(TRspBase<List<Month>> rspBase) throws Exception {
                if (isNoAttach()) return;
                getView().hideLoading();
                if (rspBase.isSuccess()) {
                    getView().wisdomMonthDataSuccess(rspBase.getData());
                } else {
                    getView().wisdomMonthDataError(rspBase.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().wisdomMonthDataError(e.getMsg());
            }
        }));
    }
}
