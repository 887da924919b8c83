/*
 * Sends order-related requests for one view: two paged order-list queries, a breach-decision
 * request, a bidding cancellation, a bidding-record lookup and a match cancellation. Each method
 * returns at once without an attached view. Otherwise it creates the order service, passes its
 * input through getBaseparams and registers the call with putSubscribe under a numeric key. Each
 * anonymous listener rechecks attachment and then splits outcomes three ways: success, a response
 * whose isSuccess() is false, and a transport exception carried as ResponeHandleException. Only
 * the breach-decision and bidding-record calls drive the loading indicator.
 */
package com.zalravo.pst.order;

import android.widget.Toast;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.rsp.ResultData;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.HashMap;
import java.util.Map;

public class PstOrder extends AbstractPstHttp<IPstOrder.IVOrder> implements IPstOrder {

    @Override
    public void queryOrder(Map<String, String> data) {
        if (isNoAttach()) {
            return;
        }
        // queryOrder and queyAllyundanOrder use the same key 101 and both report to the view's
        // onSuccess and onError, so the view handles their pages alike.
        putSubscribe(101, execute(create(IRxHttpOrderService.class).yundanOrder(getBaseparams(data)), new IHttpResponseListener<TRspBase<TPage<OrderBean>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<OrderBean>> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                if (base.isSuccess()) {
                    getView().onSuccess(base.getData());
                } else {
                    // A rejected response passes the server's code and message; the exception path
                    // below passes the exception's code together with getMessage().
                    getView().onError(base.getCode(), base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().onError(e.getCode(), e.getMessage());
            }
        }));
    }

    @Override
    public void queyAllyundanOrder(Map<String, String> data) {
        if (isNoAttach()) {
            return;
        }
        // Follows the same flow as queryOrder, but against the queyAllyundanOrder endpoint.
        putSubscribe(101, execute(create(IRxHttpOrderService.class).queyAllyundanOrder(getBaseparams(data)), new IHttpResponseListener<TRspBase<TPage<OrderBean>>>() {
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
                getView().onError(e.getCode(), e.getMessage());
            }
        }));

    }

    @Override
    public void isdecidebrachapply(Map<String, String> data) {
        if (isNoAttach()) {
            return;
        }
        // The loading indicator shown here is hidden on both the success and the error path before
        // the view is told the outcome.
        getView().showLoading("", false);
        // The response is read as a raw TRspBase, and on success the whole response object goes to
        // onDecideBrachSuccess rather than just its data.
        putSubscribe(102, execute(create(IRxHttpOrderService.class).decideBreachApply(getBaseparams(data)), new IHttpResponseListener<TRspBase>() {

            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (base.isSuccess()) {
                    getView().onDecideBrachSuccess(base);
                } else {
                    getView().onDecideBrachFailed(base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // A transport error reaches the same onDecideBrachFailed as a rejected response,
                // carrying only the exception message.
                getView().onDecideBrachFailed(e.getMessage());
            }
        }));
    }

    @Override
    public void dispatcherCancelOrderBidding(Map<String, String> data) {
        if (isNoAttach()) {
            return;
        }
        // On success the view receives only the server message; failures go through the shared
        // onError along with a code.
        putSubscribe(103, execute(create(IRxHttpOrderService.class).dispatcherCancelOrderBidding(getBaseparams(data)), new IHttpResponseListener<TRspBase>() {

            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                if (base.isSuccess()) {
                    getView().onDispatcherCancelSuccess(base.getMsg());
                } else {
                    getView().onError(base.getCode(), base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().onError(e.getCode(), e.getMessage());
            }
        }));
    }

    @Override
    public void queryOrderBiddingRecords(String orderId) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        IRxHttpOrderService service = create(IRxHttpOrderService.class);
        // The order id is the only caller-supplied entry in this map before it goes through
        // getBaseparams.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        putSubscribe(9, execute(service.queryOrderBiddingRecords(getBaseparams(map)), new IHttpResponseListener<TRspBase<BulkOfferCheck>>() {
            @Override
            public void onSuccess(TRspBase<BulkOfferCheck> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (base.isSuccess()) {
                    // The full response is handed to the view; a rejected response or an error
                    // only shows a short toast and does not reach any of the view's own callbacks.
                    getView().onQueryOrderBiddingRecordSuccess(base);
                } else {
                    getView().showToast(base.getMsg(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().showToast(e.getMessage(), Toast.LENGTH_SHORT);
            }
        }));
    }

    @Override
    public void cancelDispatcherMatchOrder(String orderId) {
        if (isNoAttach()) {
            return;
        }
        IRxHttpOrderService service = create(IRxHttpOrderService.class);
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // Registered under key 86 with a map holding just orderId. Success passes only the server
        // message to OncancelDispatcherMatchOrderSuccess, and failures use the shared onError.
        putSubscribe(86, execute(service.cancelDispatcherMatchOrder(getBaseparams(map)), new IHttpResponseListener<TRspBase<ResultData>>() {

            @Override
            public void onSuccess(TRspBase<ResultData> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                if (base.isSuccess()) {
                    getView().OncancelDispatcherMatchOrderSuccess(base.getMsg());
                } else {
                    getView().onError(base.getCode(), base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().onError(e.getCode(), e.getMessage());
            }
        }));
    }


}
