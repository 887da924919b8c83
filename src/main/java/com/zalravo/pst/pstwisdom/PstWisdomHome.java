/*
 * Presenter for a home screen that sends two independent requests, an account lookup and a video
 * path query, and passes each outcome to the attached view. getAccount uses this object as its
 * response listener, so onSuccess and onError below handle only the account reply. getVideoPath
 * supplies its own anonymous listener, which reports to separate result and failure methods on the
 * view. Each entry point returns at once when isNoAttach reports true, so no request is sent in
 * that case.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqGetVideoPath;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.wisdom.RGetAccount;

import java.util.HashMap;
import java.util.Map;

public class PstWisdomHome extends AbstractPstHttp<IPstWisdomHome.IViewWisdomHome> implements
        IPstWisdomHome, IHttpResponseListener<TRspBase<RGetAccount>> {


    @Override
    public void getAccount(String subsidiaryId) {
        if (isNoAttach()) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // The service is built on the getConfigZYB base URL, while getVideoPath uses
        // getAPITenderURL, so the two requests can target different hosts.
        IRxWisdomPayService iRxWisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class);
        paramsMap.put("subsidiaryId", subsidiaryId);
        // getBaseparams wraps the single subsidiaryId entry, and the resulting subscription is
        // passed to putSubscribe under key 1.
        putSubscribe(1, execute(iRxWisdomNewService.getAccount(getBaseparams(paramsMap)), this));
    }

    @Override
    public void getVideoPath(ReqGetVideoPath req) {
        if (isNoAttach()) {
            return;
        }
        // The request object is sent unchanged. Unlike getAccount, the execute result is not
        // passed to putSubscribe, and these callbacks call getView without an isNoAttach check.
        execute(create(HttpApplication.getAPITenderURL(), IRxWisdomPayService.class).queryVideoPath(req),
                new IHttpResponseListener<BaseRsp<RspGetVideoPath>>() {
                    @Override
                    public void onSuccess(BaseRsp<RspGetVideoPath> rsp) throws Exception {
                        // BaseRsp reports its outcome through success(), while TRspBase uses
                        // isSuccess().
                        if (rsp.success()) {
                            getView().queryVideoPathSuccess(rsp.getData());
                        } else {
                            getView().queryVideoPathFailed(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        getView().queryVideoPathFailed(e.getMessage());
                    }
                });
    }

    @Override
    public void onSuccess(TRspBase<RGetAccount> rGetAccountTRspBase) throws Exception {
        if (isNoAttach()) {
            return;
        }
        if (rGetAccountTRspBase.isSuccess()) {
            getView().getAccountSucess(rGetAccountTRspBase.getData());
        } else {
            getView().getAccountError(rGetAccountTRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
            return;
        }
        getView().getAccountError(e.getMsg());
    }
}
