/*
 * Loads the service fee detail for one record from the wisdom service. The presenter is its own
 * listener, so the onSuccess and onError here handle the reply and show the data or an error
 * message on the attached view.
 */
package com.zalravo.pst.pstwisdom.trade;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.pstwisdom.IPstApplyServerDetail;
import com.zalravo.req.ReqNoSettleServiceFeeDetail;
import com.zalravo.wisdom.trade.RApplyServerDetail;

public class PstApplyServerDetail extends AbstractPstHttp<IPstApplyServerDetail.IViewApplyServerDetail> implements IPstApplyServerDetail, IHttpResponseListener<TRspBase<RApplyServerDetail>> {

    @Override
    public void onSuccess(TRspBase<RApplyServerDetail> rspBase) throws Exception {
        if (isNoAttach()) return;
        getView().hideLoading();
        // An unsuccessful server reply passes the server message, while transport errors in
        // onError pass the exception message; both go through the same view callback.
        if (rspBase.isSuccess()) {
            getView().getApplyServerDetailSucess(rspBase.getData());
        } else {
            getView().getApplyServerDetailError(rspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().getApplyServerDetailError(e.getMsg());
    }

    @Override
    public void getApplyServerDetail(String oid,String canRewardAmount) {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        ReqNoSettleServiceFeeDetail reqNoSettleRewardFeeDetail = new ReqNoSettleServiceFeeDetail();
        // A null or empty oid is replaced by an empty string.
        reqNoSettleRewardFeeDetail.setOid(TextUtils.isEmpty(oid)? "" : oid);
        // Passing this routes the reply to the onSuccess and onError methods above.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class).qeuryNoSettleServiceFeeDetail(reqNoSettleRewardFeeDetail), this));
    }
}
