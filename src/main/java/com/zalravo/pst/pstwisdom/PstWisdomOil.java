/*
 * Presenter that requests one page of month-grouped oil records and passes the page, or an error
 * message, to the view. serverMoneyList builds a request with a fixed page size and attaches an
 * anonymous listener. Both callbacks check isNoAttach again because the view may detach before the
 * reply arrives. This request shows no loading indicator.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.RWisdomOilV1;
import com.zalravo.req.ReqWisdomOilV1;

public class PstWisdomOil extends AbstractPstHttp<IPstWisdomOil.IVWisdomOil> implements IPstWisdomOil {
    @Override
    public void serverMoneyList(int nowPage) {
        if (isNoAttach()) {
            return;
        }
        IRxWisdomNewService iRxWisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        ReqWisdomOilV1 req = new ReqWisdomOilV1();
        req.setNowPage(nowPage);
        // The page size is fixed at 10, so serverMoneyList(3) requests page 3 with ten rows per
        // page. nowPage is not validated.
        req.setPageSize(10);
        putSubscribe(1, execute(iRxWisdomNewService.queryListGroupOilByMonth(req),
                new IHttpResponseListener<TRspBase<TPage<RWisdomOilV1>>>() {
                    @Override
                    public void onSuccess(TRspBase<TPage<RWisdomOilV1>> rWisdomOilV1TPageTRspBase) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        if (rWisdomOilV1TPageTRspBase.isSuccess()) {
                            // The whole TPage is forwarded, which leaves paging state to the view.
                            getView().serverMoneySuccess(rWisdomOilV1TPageTRspBase.getData());
                        } else {
                            getView().serverMoneyError(rWisdomOilV1TPageTRspBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().serverMoneyError(e.getMsg());
                    }
                }));
    }
}
