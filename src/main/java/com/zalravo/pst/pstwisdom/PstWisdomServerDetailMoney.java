/*
 * Presenter that lists per-subsidiary service fee details for a month and submits a service fee
 * application for one chosen row. serverMoneyList uses this object as its listener, so onSuccess
 * and onError handle only the list reply: they hide loading and forward the page or message.
 * serverApply copies fields from the chosen RWisdomServerDetail, the same type the list returns,
 * into a ReqApplyServiceFee. It uses an anonymous listener that reports through serverApplySuccess
 * or serverApplyError. Both flows show loading before sending and hide it on any reply received
 * while a view is attached.
 */
package com.zalravo.pst.pstwisdom;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.RWisdomServerDetail;
import com.zalravo.req.ReqApplyServiceFee;
import com.zalravo.req.ReqMonthListGroupBySubsidiary;

public class PstWisdomServerDetailMoney extends AbstractPstHttp<IPstWisdomServerDetailMoney.IVWisdomServerMoney>
        implements IPstWisdomServerDetailMoney, IHttpResponseListener<TRspBase<TPage<RWisdomServerDetail>>> {
    @Override
    public void onSuccess(TRspBase<TPage<RWisdomServerDetail>> rWisdomServerDetailTPageTRspBase) throws Exception {
        if (isNoAttach()) {
            return;
        }
        // Loading is hidden before the branch, so it is cleared for both a successful reply and a
        // server-side failure.
        getView().hideLoading();
        if (rWisdomServerDetailTPageTRspBase.isSuccess()) {
            getView().serverMoneySuccess(rWisdomServerDetailTPageTRspBase.getData());
        } else {
            getView().serverMoneyError(rWisdomServerDetailTPageTRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
            return;
        }
        getView().hideLoading();
        getView().serverMoneyError(e.getMsg());
    }

    @Override
    public void serverMoneyList(int nowPage, String mothStar, String haveInvoice, String bussinessType) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", true);
        IRxWisdomNewService iRxWisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        ReqMonthListGroupBySubsidiary req = new ReqMonthListGroupBySubsidiary();
        req.setNowPage(nowPage);
        req.setPageSize(10);
        // Only the month string is defaulted to ""; haveInvoice and bussinessType are passed
        // unchanged, even when null.
        req.setMthStr(TextUtils.isEmpty(mothStar) ? "" : mothStar);
        req.setHaveInvoice(haveInvoice);
        req.setBusinessType(bussinessType);
        putSubscribe(1, execute(iRxWisdomNewService.queryMonthListGroupBySubsidiary(req), this));
    }

    @Override
    public void serverApply(RWisdomServerDetail rWisdomServerDetail) {
        if (isNoAttach()) {
            return;
        }
        // A null row is ignored: no loading is shown, no request is sent and no view callback
        // runs.
        if (rWisdomServerDetail == null) {
            return;
        }
        getView().showLoading("", false);
        ReqApplyServiceFee req = new ReqApplyServiceFee();
        req.setImei(TextUtils.isEmpty(rWisdomServerDetail.getImei()) ? "" : rWisdomServerDetail.getImei());
        // The row's settleTime is sent as the request month.
        req.setMthStr(TextUtils.isEmpty(rWisdomServerDetail.getSettleTime()) ? "" : rWisdomServerDetail.getSettleTime());
        req.setServiceMoney(TextUtils.isEmpty(rWisdomServerDetail.getServiceMoney()) ? "" : rWisdomServerDetail.getServiceMoney());
        req.setSubsidiaryId(TextUtils.isEmpty(rWisdomServerDetail.getSubsidiaryId()) ? "" : rWisdomServerDetail.getSubsidiaryId());
        req.setSubsidiaryName(TextUtils.isEmpty(rWisdomServerDetail.getSubsidiaryName()) ? "" : rWisdomServerDetail.getSubsidiaryName());
        // The two cash fields default to "0" rather than "". A row with an empty toCashRatio is
        // sent as "0", while an empty subsidiaryName is sent as "".
        req.setToCashMoney(TextUtils.isEmpty(rWisdomServerDetail.getToCashMoney()) ? "0" : rWisdomServerDetail.getToCashMoney());
        req.setToCashRatio(TextUtils.isEmpty(rWisdomServerDetail.getToCashRatio()) ? "0" : rWisdomServerDetail.getToCashRatio());
        // isHaveInvoice returns a String here, so the same empty check and "" default apply.
        req.setHaveInvoice(TextUtils.isEmpty(rWisdomServerDetail.isHaveInvoice()) ? "" : rWisdomServerDetail.isHaveInvoice());
        req.setRewardId(TextUtils.isEmpty(rWisdomServerDetail.getRewardId()) ? "" : rWisdomServerDetail.getRewardId());
        req.setBusinessType(TextUtils.isEmpty(rWisdomServerDetail.getBusinessType()) ? "" : rWisdomServerDetail.getBusinessType());


        // The service is created inline on the same getConfigZYB base, and the subscription uses
        // key 1, the same key as serverMoneyList.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class).applyServiceFee(req),
                new IHttpResponseListener<TRspBase>() {
                    @Override
                    public void onSuccess(TRspBase rspBase) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        if (rspBase.isSuccess()) {
                            // As in apply flows elsewhere, the view receives the server message
                            // rather than response data.
                            getView().serverApplySuccess(rspBase.getMsg());
                        } else {
                            getView().serverApplyError(rspBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        // Loading is hidden before the error is reported, so the indicator shown
                        // at the start of serverApply is cleared on failure too.
                        getView().serverApplyError(e.getMsg());
                    }
                }));
    }


}
