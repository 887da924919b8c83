/*
 * Asks the server through checkCashOptEnable whether the cash operation is enabled, wrapping the
 * call in a loading indicator and passing the RspHomeCashState, or an error message, to the view.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqQueryVehicle;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.RspHomeCashState;

public class PstWisdomCashApply extends AbstractPstHttp<IPstWisdomCashApply.IVWisdomCashApplyView> implements IPstWisdomCashApply {

    @Override
    public void checkCashOptEnable() {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        // The request body is a new, unfilled ReqQueryVehicle, since the method takes no arguments
        // to fill it.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class)
                .checkCashOptEnable(new ReqQueryVehicle()), new IHttpResponseListener<BaseRsp<RspHomeCashState>>() {
            @Override
            public void onSuccess(BaseRsp<RspHomeCashState> data) throws Exception {
                if (isNoAttach()) return;
                getView().hideLoading();
                // A false success() and a transport error both end in onCheckCashOptEnableError,
                // so the view has a single failure path.
                if (data.success()) {
                    getView().onCheckCashOptEnableSuccess(data.getData());
                } else {
                    getView().onCheckCashOptEnableError(data.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().hideLoading();
                // Uses the exception's getMsg(), where PstWisdomBudget uses getMessage().
                getView().onCheckCashOptEnableError(e.getMsg());

            }
        }));
    }
}
