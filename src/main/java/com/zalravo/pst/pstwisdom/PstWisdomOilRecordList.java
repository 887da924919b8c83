/*
 * Presenter that loads oil record pages of ten and reports each page or error message to the view.
 * It is its own response listener, so every reply to getOilRecordList goes to onSuccess and
 * onError below.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.ROilRecordListBean;

import java.util.HashMap;
import java.util.Map;

public class PstWisdomOilRecordList extends AbstractPstHttp<IPstWisdomOilRecordList.IVWisdomOilRecordListView> implements
        IPstWisdomOilRecordList, IHttpResponseListener<TRspBase<TPage<ROilRecordListBean>>> {
    @Override
    public void getOilRecordList(int nextPage) {
        if (isNoAttach()) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>(15);
        paramsMap.put("pageSize", "10");
        // Paging values are sent as strings, so nextPage 2 produces nowPage "2" with pageSize
        // "10".
        paramsMap.put("nowPage", String.valueOf(nextPage));
        // This call uses create without a base URL and sends the map without getBaseparams, unlike
        // the other presenters here. The subscription is stored under key 0.
        putSubscribe(0, execute(create(IRxWisdomPayService.class).getOilRecordList(paramsMap), this));
    }

    @Override
    public void onSuccess(TRspBase<TPage<ROilRecordListBean>> tPageTRspBase) throws Exception {
        if (isNoAttach()) {
            return;
        }
        if (tPageTRspBase.isSuccess()) {
            getView().getOilRecordListSuccess(tPageTRspBase.getData());
        } else {
            getView().getOilRecordListError(tPageTRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
            return;
        }
        getView().getOilRecordListError(e.getMsg());
    }
}
