/*
 * Presenter that requests one page of service fee totals grouped by month and forwards the page or
 * error message to the view. serverMoneyList sends the request with this object as its listener,
 * so onSuccess and onError hold all result handling. No loading indicator is shown.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.RWisdomServerList;
import com.zalravo.req.ReqListGroupByMonth;

public class PstWisdomServerMoney extends AbstractPstHttp<IPstWisdomServerMoney.IVWisdomServerMoney> implements
        IPstWisdomServerMoney, IHttpResponseListener<TRspBase<TPage<RWisdomServerList>>> {
    @Override
    public void onSuccess(TRspBase<TPage<RWisdomServerList>> rWisdomServerListTPageTRspBase) throws Exception {
        if (isNoAttach()) {
            return;
        }
        // isSuccess chooses between forwarding the data page and forwarding the server message. A
        // reply that arrives after detach is dropped by the check above.
        if (rWisdomServerListTPageTRspBase.isSuccess()) {
            getView().serverMoneySuccess(rWisdomServerListTPageTRspBase.getData());
        } else {
            getView().serverMoneyError(rWisdomServerListTPageTRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
            return;
        }
        getView().serverMoneyError(e.getMsg());
    }

    @Override
    public void serverMoneyList(int nowPage) {
        if (isNoAttach()) {
            return;
        }

        IRxWisdomNewService iRxWisdomNewService = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);

        ReqListGroupByMonth req = new ReqListGroupByMonth();
        req.setNowPage(nowPage);
        // The page size is fixed at 10, and nowPage is passed through without validation.
        req.setPageSize(10);

        // The subscription is stored under key 1, and this object handles the reply.
        putSubscribe(1, execute(iRxWisdomNewService.queryListGroupByMonth(req), this));
    }
}
