/*
 * Presenter for the bulk-offer screen: each public method sends one order-service request, with
 * the caller's fields passed through getBaseparams, and routes the reply to the attached view.
 * Every method follows the same sequence: return early if no view is attached, call showLoading,
 * register the call with putSubscribe under an integer key, then in the callback hide the loading
 * indicator and choose a view method by data.isSuccess(). A reply that reports failure and a
 * transport error (ResponeHandleException) are handled in separate callbacks, and in several
 * methods they reach different view methods.
 */
package com.zalravo.pst.imcargos;

import android.widget.Toast;

import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.match.OfferNum;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.HashMap;
import java.util.Map;

public class PstToBulkOfferImpl extends AbstractPstHttp<IPstToBulkOffer.IPstToBulkOfferView> implements IPstToBulkOffer {

    /**
     * Sends the params through queryDispatcherBondMoney. A successful RspTQueryMoney<String> reply
     * is handed whole to onCancelBzjSuccess, while a refused reply or a transport error goes to
     * onCancelFail with its message.
     */
    @Override
    public void cancelCuoheBzj(Map<String, String> params) {
        // Returning here comes before showLoading, so with no view attached no request is sent and
        // no loading indicator is left on screen.
        if (isNoAttach()) return;
        getView().showLoading("",false);
        // Passed to putSubscribe with the subscription. Each method in this class uses its own
        // value (97, 100, 10, 98, 99).
        int key = 97;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .queryDispatcherBondMoney(getBaseparams(params)), new IHttpResponseListener<RspTQueryMoney<String>>() {
                    @Override
                    public void onSuccess(RspTQueryMoney<String> data) throws Exception {
                        // The callback runs after the request returns, so attachment is checked
                        // again before getView() is touched; if it fails, hideLoading is also
                        // skipped.
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (data.isSuccess()) {
                            getView().onCancelBzjSuccess(data);
                        } else {
                            getView().onCancelFail(data.getMsg());
                        }
                    }
                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        getView().onCancelFail(e.getMessage());
                    }
                }));
    }

    /**
     * Success goes to quoteSuccess and a refused reply to quoteFailed, but a transport error is
     * reported through onCancelFail, the same view method the bond-money query uses.
     */
    @Override
    public void dispatcherHugeOrderBidding(Map<String, String> params) {
        if (isNoAttach()) return;
        getView().showLoading("",false);
        int key = 100;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .dispatcherHugeOrderBidding(getBaseparams(params)), new IHttpResponseListener<TRspBase>() {
                    @Override
                    public void onSuccess(TRspBase data) throws Exception {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (data.isSuccess()) {
                            getView().quoteSuccess(data);
                        } else {
                            getView().quoteFailed(data.getMsg());
                        }
                    }
                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        getView().onCancelFail(e.getMessage());
                    }
                }));
    }

    /**
     * Routes replies exactly as dispatcherHugeOrderBidding does; only the endpoint
     * (dispatcherRenewOrderBidding) and the key (10) differ.
     */
    @Override
    public void dispatcherRenewOrderBidding(Map<String, String> params) {
        if (isNoAttach()) return;
        getView().showLoading("",false);
        int key = 10;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .dispatcherRenewOrderBidding(getBaseparams(params)), new IHttpResponseListener<TRspBase>() {
                    @Override
                    public void onSuccess(TRspBase data) throws Exception {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (data.isSuccess()) {
                            getView().quoteSuccess(data);
                        } else {
                            getView().quoteFailed(data.getMsg());
                        }
                    }
                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        getView().onCancelFail(e.getMessage());
                    }
                }));
    }
    /**
     * Builds its own two-entry request map instead of taking one from the caller; goodsId is sent
     * under the "orderId" field, not "goodsId".
     */
    @Override
    public void queryOfferNum(String queryType, String goodsId) {
        HashMap<String, String> parmas = new HashMap<>(2);
        parmas.put("queryType", queryType);
        parmas.put("orderId", goodsId);
        if (isNoAttach()) return;
        getView().showLoading("", false);
        putSubscribe(98, execute(create(IRxHttpOrderService.class)
                        .queryOfferNum(getBaseparams(parmas)), new IHttpResponseListener<OfferNum>() {
                    @Override
                    public void onSuccess(OfferNum data) throws Exception {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (data.isSuccess()) {
                            getView().onQueryOfferNumSuccess(data);
                        } else {
                            // A refused reply is reported twice, once through quoteFailed and once
                            // as a long toast carrying the same message.
                            getView().quoteFailed(data.getMsg());
                            getView().showToast(data.getMsg(), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        // Transport errors only produce a toast; quoteFailed is not called on this
                        // path, unlike a refused reply.
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        getView().showToast(e.getMessage(), Toast.LENGTH_LONG);
                    }
                }));
    }

    /**
     * Success passes the raw TRspBase to onQuerySuccess. Both a refused reply and a transport
     * error end as a long toast, so the view gets no separate failure callback here.
     */
    @Override
    public void queryDepositInfoBatchGoods(Map<String, String> params) {
        if (isNoAttach()) return;
        getView().showLoading("",false);
        int key = 99;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .queryDepositInfoBatchGoods(getBaseparams(params)), new IHttpResponseListener<TRspBase>() {
                    @Override
                    public void onSuccess(TRspBase data) throws Exception {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (data.isSuccess()) {
                            getView().onQuerySuccess(data);
                        } else {
                            getView().showToast(data.getMsg(), Toast.LENGTH_LONG);
                        }
                    }
                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        getView().showToast(e.getMessage(), Toast.LENGTH_LONG);
                    }
                }));
    }
}
