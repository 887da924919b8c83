/*
 * Presenter that loads month options and a paged list of ReqApplyOilV1 entries for its view, each
 * through one asynchronous request built on the ZYB config. Both methods follow the same path:
 * they return at once when isNoAttach() is true, show loading, then send the request through
 * execute and putSubscribe. In the listener they check attachment again, hide loading and route
 * the response to a success or an error callback. The list request and the month request are
 * registered under separate keys, 1 and 0.
 */
package com.zalravo.pst.pstwisdom;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqOilList;
import com.zalravo.wisdom.ReqApplyOilV1;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PstApplyOil extends AbstractPstHttp<IPstApplyOil.IViewApplyOil> implements IPstApplyOil {
    @Override
    public void queryData(String month, int page) {
        // With nothing attached, no loading is shown and no request is sent.
        if (isNoAttach())return;
        getView().showLoading("",true);
        ReqOilList reqGrant = new ReqOilList();
        reqGrant.setNowPage(page);
        // Page size is fixed at 10 whatever the caller wants, so only the page number varies
        // between calls.
        reqGrant.setPageSize(10);
        // A null or empty month becomes an empty string: queryData(null, 1) sends nowPage 1,
        // pageSize 10 and mthStr "".
        reqGrant.setMthStr(TextUtils.isEmpty(month) ? "" : month);
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class)
                        .queryChooseOilMonthList(reqGrant),
                new IHttpResponseListener<TRspBase<TWisdomPage<ReqApplyOilV1>>>() {
                    @Override
                    public void onSuccess(TRspBase<TWisdomPage<ReqApplyOilV1>> tPageTRspBase) throws Exception {
                        // The view may have detached while the request was in flight, so
                        // attachment is checked again before hideLoading.
                        if (isNoAttach())return;
                        getView().hideLoading();
                        // A reply that arrives but is not marked as a success still ends loading,
                        // and the server's own message goes to the error callback.
                        if (tPageTRspBase.isSuccess()) {
                            getView().getApplyServerRecordSucess(tPageTRspBase.getData());
                        } else {
                            getView().getApplyServerRecordError(tPageTRspBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach())return;
                        getView().hideLoading();
                        getView().getApplyServerRecordError(e.getMsg());
                    }
                }));
    }

    @Override
    public void getMonthData() {
        if (isNoAttach())return;
        getView().showLoading("",true);
        Map<String, String> params = new HashMap<>();
        // The map holds only userType "2" and is passed through getBaseparams before the call.
        params.put("userType","2");
        // Months come from the pay service, not from the service that queryData uses.
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class)
                        .getRecordMonth(getBaseparams(params)),
                new IHttpResponseListener<TRspBase<List<Month>>>() {
                    @Override
                    public void onSuccess(TRspBase<List<Month>> tPageTRspBase) throws Exception {
                        if (isNoAttach())return;
                        getView().hideLoading();
                        if (tPageTRspBase.isSuccess()) {
                            getView().wisdomMonthDataSuccess(tPageTRspBase.getData());
                        } else {
                            getView().wisdomMonthDataError(tPageTRspBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach())return;
                        getView().hideLoading();
                        getView().wisdomMonthDataError(e.getMsg());
                    }
                }));
    }
}
