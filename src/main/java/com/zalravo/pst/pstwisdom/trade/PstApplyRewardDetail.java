/*
 * Requests the reward fee detail of one record from the wisdom service and passes the data or an
 * error message to the attached view, with a loading indicator shown from the request until the
 * reply.
 */
package com.zalravo.pst.pstwisdom.trade;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.pstwisdom.IPstApplyRewradDetail;
import com.zalravo.req.ReqNoSettleRewardFeeDetail;
import com.zalravo.wisdom.trade.RApplyRewardDetail;

public class PstApplyRewardDetail extends AbstractPstHttp<IPstApplyRewradDetail.IViewApplyRewradDetail> implements IPstApplyRewradDetail {

    @Override
    public void getApplyServerDetail(String oid) {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        ReqNoSettleRewardFeeDetail reqNoSettleRewardFeeDetail = new ReqNoSettleRewardFeeDetail();
        // A null or empty oid becomes an empty string before the request is built.
        reqNoSettleRewardFeeDetail.setOid(TextUtils.isEmpty(oid)? "" : oid);
        // Uses subscription key 1, the same key the other detail presenters here use.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class).qeuryNoSettleRewardFeeDetail(reqNoSettleRewardFeeDetail), new IHttpResponseListener<TRspBase<RApplyRewardDetail>>() {
            @Override
            public void onSuccess(TRspBase<RApplyRewardDetail> rspBase) throws Exception {
                // A reply that comes after the view detached is dropped without hiding the loading
                // indicator.
                if (isNoAttach()) return;
                getView().hideLoading();
                if (rspBase.isSuccess()) {
                    getView().getApplyServerDetailSucess(rspBase.getData());
                } else {
                    getView().getApplyServerDetailError(rspBase.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                // Failures and unsuccessful replies both end at getApplyServerDetailError.
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().getApplyServerDetailError(e.getMsg());
            }
        }));
    }
}
