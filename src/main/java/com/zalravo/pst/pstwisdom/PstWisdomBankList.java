/*
 * Loads two things for a bank-list screen: the card list from the queryBankList service and the
 * user brief from ICacheServer. The card list uses this presenter as listener, so its onSuccess
 * and onError handle only that list. The user brief has an anonymous listener with its own view
 * callbacks. Each request shows a loading indicator, and both of its outcomes hide it again.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.user.RUser;
import com.zalravo.wisdom.settlebank.RBankList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PstWisdomBankList extends AbstractPstHttp<IPstWisdomBankList.IVWisdomBankListView> implements IPstWisdomBankList, IHttpResponseListener<TRspBase<List<RBankList>>> {


    @Override
    public void getWisdomBankList() {
        if (isNoAttach()) return;
        getView().showLoading("", true);
        Map<String, String> param = new HashMap<>();
        // Only type "1" is added before getBaseparams, and no paging fields are sent; the reply is
        // typed as one List of RBankList.
        param.put("type", "1");
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).queryBankList(getBaseparams(param)), this));
    }

    @Override
    public void getUserBrief() {
        if (isNoAttach()) return;
        getView().showLoading("", false);
        // The user brief goes through ICacheServer rather than create(...). Its subscription is
        // still registered with putSubscribe, under key 2, apart from the list's key 1.
        putSubscribe(2, ICacheServer.Builder.build().queryUser(new IHttpResponseListener<TRspBase<RUser>>() {
            @Override
            public void onSuccess(TRspBase<RUser> bean) throws Exception {
                if (isNoAttach()) return;
                getView().hideLoading();
                if (bean.isSuccess()) {
                    getView().getUserBriefSuccess(bean.getData());
                } else {
                    getView().getUserBriefError(bean.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().getUserBriefError(e.getMsg());
            }
        }));
    }


    @Override
    public void onSuccess(TRspBase<List<RBankList>> bean) throws Exception {
        if (isNoAttach()) return;
        getView().hideLoading();
        if (bean.isSuccess()) {
            getView().getWisdomBankListSuccess(bean.getData());
        } else {
            getView().getWisdomBankListError(bean.getMsg());
        }

    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().getWisdomBankListError(e.getMsg());
    }
}
