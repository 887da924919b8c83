/*
 * Loads the detail record for one recharge and shows it on the attached view, with a loading
 * indicator shown for the length of the request.
 */
package com.zalravo.pst.wisdom;

import android.widget.Toast;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqRechargeDetail;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.RspBudgetDetail;

public class PstWisdomRechargeDetail extends AbstractPstHttp<IPstWisdomRechargeDetail.IVWisdomRechargeDetail> implements IPstWisdomRechargeDetail {

    @Override
    public void queryData(ReqRechargeDetail req) {
        if (isNoAttach()) return;
        // The indicator shown here is hidden on both the success path and the error path below,
        // before any result or toast is shown.
        getView().showLoading("", true);
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class).ordChargeDetail(req), new IHttpResponseListener<BaseRsp<RspBudgetDetail>>() {
            @Override
            public void onSuccess(BaseRsp<RspBudgetDetail> data) throws Exception {
                // Checked again because the reply arrives after the request and the view may have
                // detached in between. If it has, hideLoading is never called.
                if (isNoAttach()) return;
                getView().hideLoading();
                if (data.success()) {
                    getView().onSuccess(data.getData());
                }else {
                    getView().showToast(data.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().showToast(e.getMsg(), Toast.LENGTH_SHORT);
            }
        }));
    }
}
