/*
 * Presenter for the offer screen. It covers listing expected dispatch orders, the bond-money
 * query, placing, renewing and cancelling bids, the offer-count query and bidding records. Each
 * method checks for an attached view, sends one IRxHttpOrderService request built with
 * getBaseparams, registers it with putSubscribe under an integer key, and in the callback checks
 * attachment again before choosing a view method by isSuccess(). getCargoList,
 * dispatcherCancelOrderBidding and offlineCancelBid never show or hide the loading indicator. The
 * other methods call showLoading first and hideLoading in both callbacks. Three methods pass the
 * same key, 97.
 */
package com.zalravo.pst.imcargos;

import android.widget.Toast;

import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.match.OfferNum;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.OrderBean;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.rsp.ResultData;

import java.util.HashMap;
import java.util.Map;

public class PstToOfferImpl extends AbstractPstHttp<IPstToOffer.IPstToOfferView> implements IPstToOffer {

    /**
     * Loads one page of orders through queryDispatchExpectOrderList without a loading indicator. A
     * refused reply and a transport error both go to onError(code, msg), so the view tells them
     * apart only by the code it receives.
     */
    @Override
    public void getCargoList(Map<String, String> parmas) {
        if (isNoAttach()) return;
        int key = 90;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .queryDispatchExpectOrderList(getBaseparams(parmas)), new IHttpResponseListener<TRspBase<TPage<OrderBean>>>() {
                    @Override
                    public void onSuccess(TRspBase<TPage<OrderBean>> data) throws Exception {
                        if (isNoAttach()) return;
                        if (data.isSuccess()) {
                            getView().onSuccessQueryList(data);
                        } else {
                            // The whole paged reply is not passed on failure, only its code and
                            // message.
                            getView().onError(data.getCode(), data.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().onError(e.getCode(), e.getMsg());
                    }
                }));
    }

    /**
     * Same request and routing as the identically named methods in the other two presenters: the
     * RspTQueryMoney<String> reply goes to onCancelBzjSuccess, and any failure goes to
     * onCancelFail.
     */
    @Override
    public void cancelCuoheBzj(Map<String, String> parmas) {
        if (isNoAttach()) return;
        getView().showLoading("", false);
        int key = 97;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .queryDispatcherBondMoney(getBaseparams(parmas)), new IHttpResponseListener<RspTQueryMoney<String>>() {
                    @Override
                    public void onSuccess(RspTQueryMoney<String> data) throws Exception {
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
     * Places a bid. Success goes to quoteSuccess and a refused reply to quoteFailed, while a
     * transport error goes to onCancelFail.
     */
    @Override
    public void dispatcherOrderBidding(Map<String, String> parmas) {
        if (isNoAttach()) return;
        getView().showLoading("",false);
        // Same key as cancelCuoheBzj and dispatcherRenewOrderBidding in this class. How
        // putSubscribe treats a repeated key is decided in AbstractPstHttp.
        int key = 97;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .dispatcherOrderBidding(getBaseparams(parmas)), new IHttpResponseListener<TRspBase>() {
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
     * Same routing as dispatcherOrderBidding, against the dispatcherRenewOrderBidding endpoint and
     * with the shared key 97.
     */
    @Override
    public void dispatcherRenewOrderBidding(Map<String, String> parmas) {
        if (isNoAttach()) return;
        getView().showLoading("",false);
        int key = 97;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .dispatcherRenewOrderBidding(getBaseparams(parmas)), new IHttpResponseListener<TRspBase>() {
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
     * Identical to queryOfferNum in PstToBulkOfferImpl. goodsId goes out as "orderId", and a
     * refused reply triggers both quoteFailed and a long toast.
     */
    @Override
    public void queryOfferNum(String queryType, String goodsId) {
        HashMap<String, String> parmas = new HashMap<>(2);
        parmas.put("queryType", queryType);
        parmas.put("orderId", goodsId);
        if (isNoAttach()) return;
        getView().showLoading("", false);
        // The key is passed inline as 98, and no local variable is used.
        putSubscribe(98, execute(create(IRxHttpOrderService.class)
                        .queryOfferNum(getBaseparams(parmas)), new IHttpResponseListener<OfferNum>() {
                    @Override
                    public void onSuccess(OfferNum data) throws Exception {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (data.isSuccess()) {
                            getView().onQueryOfferNumSuccess(data);
                        } else {
                            getView().quoteFailed(data.getMsg());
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

    /**
     * Wraps the single orderId in a one-entry map. A successful reply carrying BulkOfferCheck goes
     * to onQueryOrderBiddingRecordSuccess, and any failure shows a short toast rather than the
     * long one used elsewhere.
     */
    @Override
    public void queryOrderBiddingRecords(String orderId) {
        if (isNoAttach()) return;
        getView().showLoading("", false);
        // The service proxy is created before the map is filled. The order has no effect, because
        // both are only read when the request is built below.
        IRxHttpOrderService imCargoServiceAdapter = create(IRxHttpOrderService.class);
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("orderId", orderId);
        int key = 9;
        putSubscribe(key, execute(imCargoServiceAdapter
                        .queryOrderBiddingRecords(getBaseparams(parmas)), new IHttpResponseListener<TRspBase<BulkOfferCheck>>() {
                    @Override
                    public void onSuccess(TRspBase<BulkOfferCheck> data) throws Exception {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (data.isSuccess()) {
                            getView().onQueryOrderBiddingRecordSuccess(data);
                        } else {
                            getView().showToast(data.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }
                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        getView().showToast(e.getMessage(), Toast.LENGTH_SHORT);
                    }
                }));
    }

    /**
     * Cancels a bid without a loading indicator. On success only the reply message, not the reply
     * object, reaches onDispatcherCancelSuccess; a refusal or transport error becomes a short
     * toast.
     */
    @Override
    public void dispatcherCancelOrderBidding(Map<String, String> params) {
        if (isNoAttach()) return;
        int key = 103;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .dispatcherCancelOrderBidding(getBaseparams(params)), new IHttpResponseListener<TRspBase>() {
                    @Override
                    public void onSuccess(TRspBase data) throws Exception {
                        if (isNoAttach()) return;
                        if (data.isSuccess()) {
                            getView().onDispatcherCancelSuccess(data.getMsg());
                        } else {
                            getView().showToast(data.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }
                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().showToast(e.getMessage(), Toast.LENGTH_SHORT);
                    }
                }));
    }

    /**
     * Uses key 112 and no loading indicator. Success reuses onDispatcherCancelSuccess with just
     * the message, so the ResultData payload is not passed to the view. A refused reply and a
     * transport error both go to onError(code, message).
     */
    @Override
    public void offlineCancelBid(Map<String, String> params) {
        if (isNoAttach())
            return;
        int key = 112;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .offlineCancelBid(getBaseparams(params)), new IHttpResponseListener<TRspBase<ResultData>>() {

                    @Override
                    public void onError(ResponeHandleException exception) {
                        if (isNoAttach())
                            return;
                        // The message comes from getMessage() here, while getCargoList's error
                        // path reads getMsg().
                        getView().onError(exception.getCode(), exception.getMessage());
                    }

                    @Override
                    public void onSuccess(TRspBase<ResultData> data) throws Exception {
                        if (isNoAttach())
                            return;
                        if (data.isSuccess()) {
                            getView().onDispatcherCancelSuccess(data.getMsg());
                        } else {
                            // A refused reply is reported through the same onError the transport
                            // path uses, so the view handles both alike.
                            getView().onError(data.getCode(), data.getMsg());
                        }
                    }
                }));
    }
}
