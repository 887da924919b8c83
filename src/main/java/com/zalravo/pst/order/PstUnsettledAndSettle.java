/*
 * Fetches a page of settle orders for a view without any loading indicator and reports either the
 * page or an error code and message. Both listener callbacks return early when no view is
 * attached.
 */
package com.zalravo.pst.order;

import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.Map;

public class PstUnsettledAndSettle extends AbstractPstHttp<IPstUnsettledAndSettle.IVUnsettled> implements IPstUnsettledAndSettle {

    @Override
    public void querySettleOrderList(Map<String, String> data) {
        if (isNoAttach()) {
            return;
        }
        // The caller's map goes through getBaseparams before the querySettleOrderList request is
        // registered under key 101.
        putSubscribe(101, execute(create(IRxHttpOrderService.class).querySettleOrderList(getBaseparams(data)), new IHttpResponseListener<TRspBase<TPage<OrderBean>>>() {

            @Override
            public void onSuccess(TRspBase<TPage<OrderBean>> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                if (base.isSuccess()) {
                    getView().onSuccess(base.getData());
                } else {
                    getView().onError(base.getCode(), base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                // A transport error passes the exception's code and getMessage(), so the view's
                // error handling gets the same two-string shape as for a rejected response.
                getView().onError(e.getCode(), e.getMessage());
            }
        }));

    }
}
