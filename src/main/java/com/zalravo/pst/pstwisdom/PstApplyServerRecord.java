/*
 * Presenter that fetches a paged service-fee record list and the month options for its view. The
 * class is itself the listener for the list request, so getCash passes this and the results come
 * back through onSuccess and onError. getMonthData instead uses an anonymous listener. Every path
 * returns at once when isNoAttach() is true and, in the callbacks, hides loading before reporting
 * the result.
 */
package com.zalravo.pst.pstwisdom;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqRecordMonth;
import com.zalravo.req.ReqServerRecord;
import com.zalravo.wisdom.RApplyServerRecerod;
import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.month.Month;

import java.util.List;

/**
 * Implementing IHttpResponseListener lets getCash hand this presenter to execute as the handler
 * for service-fee list replies.
 */
public class PstApplyServerRecord  extends AbstractPstHttp<IPstApplyServerRecord.IViewApplyServerRecord> implements IPstApplyServerRecord,
        IHttpResponseListener<TRspBase<TWisdomPage<RApplyServerRecerod>>> {

    @Override
    public void getCash(String month,int page) {
        if (isNoAttach())return;
        getView().showLoading("",true);
        ReqServerRecord reqGrant = new ReqServerRecord();
        // A null or empty month is sent as "": getCash(null, 1) sends mthStr "", nowPage 1 and
        // pageSize 10.
        reqGrant.setMthStr(TextUtils.isEmpty(month) ? "" : month);
        reqGrant.setNowPage(page);
        reqGrant.setPageSize(10);
        // The list request is registered under key 1 and the month request under key 0.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class)
                .queryServiceFeeList(reqGrant), this));
    }

    /**
     * Handles replies for every getCash call. The reply carries no month or page of its own, so
     * those are not known here.
     */
    @Override
    public void onSuccess(TRspBase<TWisdomPage<RApplyServerRecerod>> tPageTRspBase) throws Exception {
        if (isNoAttach())return;
        getView().hideLoading();
        // A reply not flagged as a success goes to the error callback with its own message, after
        // loading is hidden.
        if (tPageTRspBase.isSuccess()) {
            getView().getApplyServerRecordSucess(tPageTRspBase.getData());
        } else {
            getView().getApplyServerRecordError(tPageTRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        // Attachment is re-checked because the failure can arrive after the view has detached.
        if (isNoAttach())return;
        getView().hideLoading();
        getView().getApplyServerRecordError(e.getMsg());
    }

    @Override
    public void getMonthData() {
        if (isNoAttach())return;
        getView().showLoading("",true);
        // Unlike getCash, this request sends an empty ReqRecordMonth with no extra fields.
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class)
                        .getRecordMonth(new ReqRecordMonth()),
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
