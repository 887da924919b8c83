/*
 * Presenter that asks IRxWisdomPayService, at the getAPITenderURL base rather than the config
 * base, for a video path described by the caller's request object. Success passes the response
 * data to the view, and every failure goes to queryVideoPathFailed. No loading indicator is shown.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqGetVideoPath;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.rsp.BaseRsp;

public class PstGetVideoPath extends AbstractPstHttp<IPstGetVideoPath.IViewGetVideoPath> implements IPstGetVideoPath {

    @Override
    public void getVideoPath(ReqGetVideoPath req) {
        if (isNoAttach()) {
            return;
        }
        IRxWisdomPayService rxWisdomPayService = create(HttpApplication.getAPITenderURL(), IRxWisdomPayService.class);
        putSubscribe(1, execute(rxWisdomPayService.queryVideoPath(req), new IHttpResponseListener<BaseRsp<RspGetVideoPath>>() {
            @Override
            public void onSuccess(BaseRsp<RspGetVideoPath> rsp) throws Exception {
                if (rsp.success()) {
                    getView().queryVideoPathSuccess(rsp.getData());
                } else {
                    getView().queryVideoPathFailed(rsp.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException ex) {
                // Passes the exception's getMessage() rather than the getMsg() used by the other
                // presenters.
                getView().queryVideoPathFailed(ex.getMessage());
            }
        }));
    }
}
