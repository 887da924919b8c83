/*
 * Posts a new payment password through the new wisdom service and tells the attached view whether
 * it was accepted.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqSetPwd;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.ResultData;

public class PstWisdomSetPwd extends AbstractPstHttp<IPstWisdomSetPwd.IVWisdomPwd> implements IPstWisdomSetPwd {

    /**
     * 设置支付密码
     */
    @Override
    public void setPwd(ReqSetPwd req) {
        if (isNoAttach()) return;
        // Runs under subscription key 1 and, like the other calls, does nothing when no view is
        // attached.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class).setPasswordWithToken(req), new IHttpResponseListener<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                if (isNoAttach()) return;
                if (data.success()) {
                    // On success the message comes from the ResultData payload's getResultMsg
                    // rather than the envelope's getMsg, so a successful reply is expected to
                    // carry data.
                    getView().onSuccess(data.getData().getResultMsg());
                }else {
                    getView().onError(data.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().onError(e.getMessage());
            }
        }));
    }

}
