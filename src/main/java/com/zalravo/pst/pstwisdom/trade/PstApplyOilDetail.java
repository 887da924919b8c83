/*
 * Requests the oil fee detail of one record from the wisdom service and routes the result or an
 * error message to the attached view through an anonymous listener, with a loading indicator shown
 * until an answer arrives.
 */
package com.zalravo.pst.pstwisdom.trade;

import android.text.TextUtils;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.pstwisdom.IPstApplyOilDetail;
import com.zalravo.req.ReqOilDetail;
import com.zalravo.wisdom.trade.RApplyOilDetail;

public class PstApplyOilDetail extends AbstractPstHttp<IPstApplyOilDetail.IViewApplyOilDetail> implements IPstApplyOilDetail {

    @Override
    public void getApplyServerDetail(String oid) {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        ReqOilDetail reqOilDetail = new ReqOilDetail();
        // A null or empty oid is sent as an empty string, so the request object never carries
        // null.
        reqOilDetail.setOid(TextUtils.isEmpty(oid) ? "" : oid);
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class).qeuryNoSettleRewardOilFeeDetail(reqOilDetail), new IHttpResponseListener<TRspBase<RApplyOilDetail>>() {
            @Override
            public void onSuccess(TRspBase<RApplyOilDetail> rspBase) throws Exception {
                // Returns before touching the view if it detached during the request.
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
                // Transport failures use the same error callback as an unsuccessful server reply.
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().getApplyServerDetailError(e.getMsg());
            }
        }));
    }
}
