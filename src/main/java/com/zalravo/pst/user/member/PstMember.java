/*
 * Implements the member presenter on the shared HTTP presenter base. Each method stops early when
 * isNoAttach() is true, shows a loading indicator, builds the order service and registers its
 * request with putSubscribe under its own key. Replies come back to an anonymous listener that
 * rechecks isNoAttach(), hides loading and routes the result. A response with the success flag
 * goes whole to the view's success callback. Otherwise the failed callback gets the server message
 * or the exception message.
 */
package com.zalravo.pst.user.member;

import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.ResultData;

import java.util.Map;

class PstMember extends AbstractPstHttp<IPstMember.IVMember> implements IPstMember {
    @Override
    public void imageVerifyCode(Map<String, String> params) {
        // Checked before touching getView(), so in that state nothing is shown and no request goes
        // out.
        if (this.isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        IRxHttpOrderService rxHttpOrder = create(IRxHttpOrderService.class);
        putSubscribe(
                1,
                execute(rxHttpOrder.imageVerifyCode(getBaseparams(params)), new IHttpResponseListener<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> t) throws Exception {
                        // Checked again here because the answer arrives after the call has
                        // returned, and the state may have changed meanwhile.
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        if (t.success()) {
                            getView().imageVerifyCodeSucccess(t);
                        } else {
                            // A response that arrives but reports no success still counts as a
                            // failure for the view, which receives the server's message text.
                            getView().imageVerifyCodeFailed(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException error) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        getView().imageVerifyCodeFailed(error.getMessage());
                    }
                })
        );
    }

    @Override
    public void queryMember(Map<String, String> params) {

        if (this.isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        IRxHttpOrderService rxHttpOrder = create(IRxHttpOrderService.class);
        // Uses key 2, distinct from the key 1 used by imageVerifyCode.
        putSubscribe(
                2,
                execute(rxHttpOrder.queryMember(getBaseparams(params)), new IHttpResponseListener<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> t) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        if (t.success()) {
                            getView().queryMemberSucccess(t);
                        } else {
                            getView().queryMemberFailed(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException error) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        getView().queryMemberFailed(error.getMessage());
                    }
                })
        );
    }
}
