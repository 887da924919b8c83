/*
 * Sends the two payment-password requests for an edit screen through the new wisdom service and
 * passes each reply to the attached view. checkPwd submits the old password and hands the returned
 * RspCheckToken to onCheckSuccess. setPwd posts a ReqSetPwd and reports through onSuccess or
 * onError. The two methods report through separate view callbacks, so their outcomes never mix.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqCheckPwd;
import com.zalravo.req.ReqSetPwd;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.ResultData;
import com.zalravo.rsp.RspCheckToken;

public class PstWisdomEditPwd extends AbstractPstHttp<IPstWisdomEditPwd.IVWisdomPwd> implements IPstWisdomEditPwd {

    /**
     * 设置支付密码
     */
    @Override
    public void setPwd(ReqSetPwd req) {
        // Returns before building any request when no view is attached.
        if (isNoAttach()) return;
        // The subscription goes to putSubscribe under key 1, distinct from key 2 used by checkPwd.
        // On success the view gets the envelope message from getMsg, not a field of ResultData.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class).setPasswordWithToken(req), new IHttpResponseListener<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> data) throws Exception {
                // Checked again because the reply arrives after the request, and the view may have
                // detached in between.
                if (isNoAttach()) return;
                if (data.success()) {
                    getView().onSuccess(data.getMsg());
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

    /**
     * 校验原密码-获取token
     */
    @Override
    public void checkPwd(ReqCheckPwd req) {
        if (isNoAttach()) return;
        putSubscribe(2, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class).applyResetPwdWithOldPwd(req), new IHttpResponseListener<BaseRsp<RspCheckToken>>() {
            @Override
            public void onSuccess(BaseRsp<RspCheckToken> data) throws Exception {
                if (isNoAttach()) return;
                if (data.success()) {
                    getView().onCheckSuccess(data.getData());
                }else {
                    getView().onCheckError(data.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().onCheckError(e.getMessage());
            }
        }));
    }
}
