/*
 * Presenter that lists active-reward money page by page from IRxWisdomNewService at the config
 * base URL. It uses a fixed page size of 10. The result goes to serverMoneySuccess, and any server
 * or transport failure goes to serverMoneyError. No loading indicator is shown, so the view
 * handles its own progress state.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.RWisdomActiveReward;
import com.zalravo.req.ReqWisdomActiveReward;

public class PstWisdomActiveRewardMoney extends AbstractPstHttp<IPstWisdomActiveReward.IVWisdomActiveReward> implements IPstWisdomActiveReward {

    @Override
    public void serverMoneyList(int nowPage) {
        if (isNoAttach()) return;

        IRxWisdomNewService request = create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class);
        ReqWisdomActiveReward reqObject = new ReqWisdomActiveReward();
        // nowPage is sent unchecked, so the page numbering the server expects must come from the
        // caller.
        reqObject.setNowPage(nowPage);
        reqObject.setPageSize(10);
        // Registers under key 1. Both callbacks check attachment again before touching the view.
        putSubscribe(1, execute(request.queryWisdomActiveReward(reqObject), new IHttpResponseListener<TRspBase<TPage<RWisdomActiveReward>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<RWisdomActiveReward>> t) throws Exception {
                if (isNoAttach()) return;
                if (t.isSuccess()) {
                    getView().serverMoneySuccess(t.getData());
                } else {
                    getView().serverMoneyError(t.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException ex) {
                if (isNoAttach()) return;
                getView().serverMoneyError(ex.getMsg());
            }
        }));
    }
}
