/*
 * Presenter for a monthly oil detail list and for applying an extra oil rebate. queryDetail
 * fetches a page of entries for a month and invoice flag and reports to queryDetailSuccess or
 * queryDetailError. apply submits a rebate request behind a loading indicator. On success it
 * passes the server message to applySuccess; otherwise it shows the message as a short toast. Each
 * request has its own anonymous listener, and every callback checks isNoAttach again before using
 * the view.
 */
package com.zalravo.pst.pstwisdom;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.RWisdomOilV2;
import com.zalravo.req.ReqApplyOilV2;
import com.zalravo.req.ReqWisdomOilV2;

public class PstWisdomOilV2 extends AbstractPstHttp<IPstWisdomOilV2.IVWisdomOilV2> implements IPstWisdomOilV2 {
    @Override
    public void queryDetail(final int nowPage, String mthStr, String haveInvoice) {
        if (isNoAttach()) {
            return;
        }
        IRxWisdomNewService iRxWisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        ReqWisdomOilV2 req = new ReqWisdomOilV2();
        req.setNowPage(nowPage);
        req.setPageSize(10);
        // A null or empty mthStr is sent as "", but haveInvoice is passed unchanged and may stay
        // null.
        req.setMthStr(TextUtils.isEmpty(mthStr) ? "" : mthStr);
        req.setHaveInvoice(haveInvoice);

        // queryDetail shows no loading indicator, so its callbacks have nothing to hide.
        putSubscribe(1, execute(iRxWisdomNewService.queryChooseMonthOilList(req),
                new IHttpResponseListener<TRspBase<TPage<RWisdomOilV2>>>() {
                    @Override
                    public void onSuccess(TRspBase<TPage<RWisdomOilV2>> rWisdomOilV2TPageTRspBase) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        if (rWisdomOilV2TPageTRspBase.isSuccess()) {
                            getView().queryDetailSuccess(rWisdomOilV2TPageTRspBase.getData());
                        } else {
                            getView().queryDetailError(rWisdomOilV2TPageTRspBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().queryDetailError(e.getMsg());
                    }
                }));
    }

    @Override
    public void apply(String rewardId, String mthStr, String imei, String subsidiaryId, String haveInvoice) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        IRxWisdomNewService iRxWisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        ReqApplyOilV2 reqApplyOil = new ReqApplyOilV2();
        // Each of the five fields that is null or empty is replaced with "", so a null imei, for
        // example, is sent as "".
        reqApplyOil.setRewardId(TextUtils.isEmpty(rewardId) ? "" : rewardId);
        reqApplyOil.setImei(TextUtils.isEmpty(imei) ? "" : imei);
        reqApplyOil.setMthStr(TextUtils.isEmpty(mthStr) ? "" : mthStr);
        reqApplyOil.setSubsidiaryId(TextUtils.isEmpty(subsidiaryId) ? "" : subsidiaryId);
        reqApplyOil.setHaveInvoice(TextUtils.isEmpty(haveInvoice) ? "" : haveInvoice);
        // The rebate subscription is stored under key 0, while queryDetail uses key 1.
        putSubscribe(0, execute(iRxWisdomNewService.applyExtraOilRebateFee(reqApplyOil),
                new IHttpResponseListener<TRspBase>() {
                    @Override
                    public void onSuccess(TRspBase rspBase) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        if (rspBase.isSuccess()) {
                            // On success the view receives the server message, not response data.
                            getView().applySuccess(rspBase.getMsg());
                        } else {
                            // A server-side failure appears only as a short toast, with no error
                            // method on the view.
                            getView().showToast(rspBase.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) {
                            return;
                        }
                        // Loading is hidden before the toast, which clears the indicator shown at
                        // the start of apply.
                        getView().hideLoading();
                        getView().showToast(e.getMsg(), Toast.LENGTH_SHORT);
                    }
                }));
    }
}
