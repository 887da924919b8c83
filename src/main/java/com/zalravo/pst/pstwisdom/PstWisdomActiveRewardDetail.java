/*
 * Presenter for the active-reward detail screen with two IRxWisdomNewService calls at the config
 * base URL. queryDetail pages through the reward records for a month, and apply submits a claim
 * for extra reward fees. Listing registers under key 1 with no loading indicator. Applying
 * registers under key 0 and shows loading until its reply. Apply failures, whether from the server
 * or in transport, surface as short toasts rather than a dedicated error callback.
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
import com.zalravo.req.RWisdomActiveRewardDetail;
import com.zalravo.req.ReqApplyExtraRewardFee;
import com.zalravo.req.ReqWisdomActiveRewardDetail;

public class PstWisdomActiveRewardDetail extends AbstractPstHttp<IPstWisdomActiveRewardDetail.IVWisdomActiveRewardDetail> implements IPstWisdomActiveRewardDetail {

    @Override
    public void queryDetail(int nowPage, String mth, String haveInvoice) {
        if (isNoAttach()) return;

        IRxWisdomNewService request = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        ReqWisdomActiveRewardDetail reqObject = new ReqWisdomActiveRewardDetail();
        reqObject.setNowPage(nowPage);
        // The page size is fixed at 10 rows per page.
        reqObject.setPageSize(10);
        // A null or empty month becomes an empty string.
        reqObject.setMthStr(TextUtils.isEmpty(mth) ? "" : mth);
        // haveInvoice is passed through as given here, while apply turns an empty or null value
        // into an empty string.
        reqObject.setHaveInvoice(haveInvoice);
        putSubscribe(1, execute(request.queryChooseMonthList(reqObject), new IHttpResponseListener<TRspBase<TPage<RWisdomActiveRewardDetail>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<RWisdomActiveRewardDetail>> t) throws Exception {
                if (isNoAttach()) return;
                if (t.isSuccess()) {
                    getView().queryDetailSuccess(t.getData());
                } else {
                    getView().queryDetailError(t.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException ex) {
                if (isNoAttach()) return;
                getView().queryDetailError(ex.getMsg());
            }
        }));
    }


    @Override
    public void apply(String rewardId, String mth, String imeis, String successOrderId, String haveInvoice) {
        if (isNoAttach()) return;

        getView().showLoading("", false);
        IRxWisdomNewService request = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        ReqApplyExtraRewardFee req = new ReqApplyExtraRewardFee();
        req.setRewardId(TextUtils.isEmpty(rewardId) ? "" : rewardId);
        req.setImei(TextUtils.isEmpty(imeis) ? "" : imeis);
        req.setMthStr(TextUtils.isEmpty(mth) ? "" : mth);
        req.setSubsidiaryId(TextUtils.isEmpty(successOrderId) ? "" : successOrderId);
        req.setHaveInvoice(TextUtils.isEmpty(haveInvoice) ? "" : haveInvoice);

        // The reply type is the raw TRspBase because only the status and message are read.
        putSubscribe(0, execute(request.applyExtraRewardFee(req), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase t) throws Exception {
                if (isNoAttach()) return;
                getView().hideLoading();
                if (t.isSuccess()) {
                    // Success reports the server's message to the view. A failed status becomes a
                    // short toast with that message.
                    getView().applySuccess(t.getMsg());
                } else {
                    getView().showToast(t.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(ResponeHandleException ex) {
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().showToast(ex.getMsg(), Toast.LENGTH_SHORT);
            }
        }));
    }
}
