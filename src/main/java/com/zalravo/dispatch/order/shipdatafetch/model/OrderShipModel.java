/*
 * Sends each ship-order request through execute and turns its outcome into a keyed setValue call
 * for the screen that observes the model. Every method follows the same pattern. When the body's
 * success flag is set, the key is sent with the response data. When the flag is not set, or the
 * call fails, the message is shown as a toast and a key is sent with no data. Some methods use one
 * key for both outcomes, so observers tell them apart by whether data is present; others use
 * separate Success and Error keys. The class has no fields.
 */
package com.zalravo.dispatch.order.shipdatafetch.model;

import android.util.Log;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.dispatch.home.datafetch.req.CancelShipOrderReq;
import com.zalravo.dispatch.home.datafetch.req.CancleOrderReq;
import com.zalravo.dispatch.home.datafetch.req.ChangePointShipReq;
import com.zalravo.dispatch.home.datafetch.req.ClaimShipOrderReq;
import com.zalravo.dispatch.home.datafetch.req.DispatchShipOrderReq;
import com.zalravo.dispatch.home.datafetch.req.OrderShipQueryOrdersReq;
import com.zalravo.dispatch.home.datafetch.req.QueryShipBondMoneyReq;
import com.zalravo.dispatch.home.datafetch.req.QueryShipBreachMoneyReq;
import com.zalravo.dispatch.home.datafetch.req.QueryShipOrderMoneyInfoReq;
import com.zalravo.dispatch.home.datafetch.resp.CancelShipOrderResp;
import com.zalravo.dispatch.home.datafetch.resp.CancleOrderResp;
import com.zalravo.dispatch.home.datafetch.resp.ChangePointShipResp;
import com.zalravo.dispatch.home.datafetch.resp.ClaimShipOrderResp;
import com.zalravo.dispatch.home.datafetch.resp.DispatchShipOrderResp;
import com.zalravo.dispatch.home.datafetch.resp.QueryShipBondMoneyResp;
import com.zalravo.dispatch.home.datafetch.resp.QueryShipOrderMoneyInfoResp;
import com.zalravo.dispatch.order.shipdatafetch.req.OrderShipHaveAppointReq;
import com.zalravo.dispatch.order.shipdatafetch.req.OrderShipHaveReleaseReq;
import com.zalravo.dispatch.order.shipdatafetch.req.OrderShipWaitAppointReq;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipResp;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipRespItem;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;

public class OrderShipModel extends BaseViewModel {


    /**
     * Sends queryOrderListResult with a TPage of OrderShipRespItem on success. On a refused or
     * failed request it sends the same key with no data.
     */
    public void queryOrderList(OrderShipQueryOrdersReq req) {
        execute(req, new IResult<TRspBase<TPage<OrderShipRespItem>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<OrderShipRespItem>> tRspBase) throws Exception {
                // onSuccess only means a response arrived. The body's own flag decides whether the
                // server accepted the request.
                if (tRspBase.isSuccess()) {
                    setValue("queryOrderListResult", tRspBase.getData());
                } else {
                    // The server's message is shown first, then the key is sent with no data so
                    // the screen can still leave its loading state.
                    showToast(tRspBase.getMsg());
                    setValue("queryOrderListResult");
                }
            }

            @Override
            public void onFail(HandleException e) {
                // This is the only method here that also writes the failure to the Android log, at
                // info level, before showing the toast.
                Log.i("OrderModel", "end queryOrderList, err: " + e.getMessage());
                showToast(e.getMsg());
                setValue("queryOrderListResult");
            }
        });
    }


    /**
     * This reports under the queryBondMoney keys, the same ones queryBondMoney uses. A screen
     * observing those keys cannot tell by key which of the two requests produced a result.
     */
    public void queryBreachMoney(QueryShipBreachMoneyReq req) {
        execute(req, new IResult<TRspBase<QueryShipBondMoneyResp>>() {
            @Override
            public void onSuccess(TRspBase<QueryShipBondMoneyResp> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    setValue("queryBondMoneySuccess", tRspBase.getData());
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("queryBondMoneyError");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("queryBondMoneyError");
            }
        });
    }

    /**
     * queryBondMoneySuccess carries the QueryShipBondMoneyResp. A refused response and a failed
     * call both send queryBondMoneyError with no data.
     */
    public void queryBondMoney(QueryShipBondMoneyReq req) {
        execute(req, new IResult<TRspBase<QueryShipBondMoneyResp>>() {
            @Override
            public void onSuccess(TRspBase<QueryShipBondMoneyResp> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    setValue("queryBondMoneySuccess", tRspBase.getData());
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("queryBondMoneyError");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("queryBondMoneyError");
            }
        });
    }

    /**
     * This overload takes CancleOrderReq. Its success test calls isSucceed, and success sends
     * cancleOrderSuccess without data, so the caller learns only that the cancel went through.
     * Refusal or failure sends cancleOrderError.
     */
    public void cancelOrder(CancleOrderReq req) {
        execute(req, new IResult<TRspBase<CancleOrderResp>>() {
            @Override
            public void onSuccess(TRspBase<CancleOrderResp> tRspBase) throws Exception {
                if (tRspBase.isSucceed()) {
                    setValue("cancleOrderSuccess");
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("cancleOrderError");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("cancleOrderError");
            }
        });
    }

    /**
     * claimOrderResult with a ClaimShipOrderResp means the claim was accepted. The same key with
     * no data follows a refused or failed request.
     */
    public void claimOrder(ClaimShipOrderReq req) {
        execute(req, new IResult<TRspBase<ClaimShipOrderResp>>() {
            @Override
            public void onSuccess(TRspBase<ClaimShipOrderResp> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    setValue("claimOrderResult", tRspBase.getData());
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("claimOrderResult");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("claimOrderResult");
            }
        });
    }

    /**
     * dispatchOrderResult carries DispatchShipOrderResp data only on success. A refused or failed
     * dispatch sends the key with no data, after a toast.
     */
    public void dispatchOrder(DispatchShipOrderReq req) {
        execute(req, new IResult<TRspBase<DispatchShipOrderResp>>() {
            @Override
            public void onSuccess(TRspBase<DispatchShipOrderResp> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    setValue("dispatchOrderResult", tRspBase.getData());
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("dispatchOrderResult");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("dispatchOrderResult");
            }
        });
    }

    /**
     * changePointShipResult carries ChangePointShipResp data only on success. Both other outcomes
     * show a toast and send the key with no data.
     */
    public void changePointShip(ChangePointShipReq req) {
        execute(req, new IResult<TRspBase<ChangePointShipResp>>() {
            @Override
            public void onSuccess(TRspBase<ChangePointShipResp> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    setValue("changePointShipResult", tRspBase.getData());
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("changePointShipResult");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("changePointShipResult");
            }
        });
    }

    /**
     * This overload of cancelOrder takes CancelShipOrderReq. Java picks between the two overloads
     * by the argument's static type. This one reports through cancelOrderResult, a key separate
     * from those used by the CancleOrderReq overload.
     */
    public void cancelOrder(CancelShipOrderReq req) {
        execute(req, new IResult<TRspBase<CancelShipOrderResp>>() {
            @Override
            public void onSuccess(TRspBase<CancelShipOrderResp> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    setValue("cancelOrderResult", tRspBase.getData());
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("cancelOrderResult");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("cancelOrderResult");
            }
        });
    }

    /**
     * queryOrderMoneyInfoResult carries QueryShipOrderMoneyInfoResp data on success. Otherwise the
     * key is sent with no data, after a toast.
     */
    public void queryOrderMoneyInfo(QueryShipOrderMoneyInfoReq req) {
        execute(req, new IResult<TRspBase<QueryShipOrderMoneyInfoResp>>() {
            @Override
            public void onSuccess(TRspBase<QueryShipOrderMoneyInfoResp> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    setValue("queryOrderMoneyInfoResult", tRspBase.getData());
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("queryOrderMoneyInfoResult");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("queryOrderMoneyInfoResult");
            }
        });
    }

    /**
     * The three list queries below each have their own pair of Success and Error keys, and all of
     * them return OrderShipResp. This one uses querryWaitAppointListSuccess with data, or
     * querryWaitAppointListError with no data.
     */
    public void querryWaitAppointList(OrderShipWaitAppointReq req) {
        execute(req, new IResult<TRspBase<OrderShipResp>>() {
            @Override
            public void onSuccess(TRspBase<OrderShipResp> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    setValue("querryWaitAppointListSuccess", tRspBase.getData());
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("querryWaitAppointListError");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("querryWaitAppointListError");
            }
        });
    }

    /**
     * Reports through querryHaveAppointListSuccess with OrderShipResp data, or
     * querryHaveAppointListError with no data after a toast.
     */
    public void querryHaveAppointList(OrderShipHaveAppointReq req) {
        execute(req, new IResult<TRspBase<OrderShipResp>>() {
            @Override
            public void onSuccess(TRspBase<OrderShipResp> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    setValue("querryHaveAppointListSuccess", tRspBase.getData());
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("querryHaveAppointListError");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("querryHaveAppointListError");
            }
        });
    }

    /**
     * Reports through querryHaveReleaseListSuccess with OrderShipResp data, or
     * querryHaveReleaseListError with no data after a toast.
     */
    public void querryHaveReleaseList(OrderShipHaveReleaseReq req) {
        execute(req, new IResult<TRspBase<OrderShipResp>>() {
            @Override
            public void onSuccess(TRspBase<OrderShipResp> tRspBase) throws Exception {
                if (tRspBase.isSuccess()) {
                    setValue("querryHaveReleaseListSuccess", tRspBase.getData());
                } else {
                    showToast(tRspBase.getMsg());
                    setValue("querryHaveReleaseListError");
                }
            }

            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("querryHaveReleaseListError");
            }
        });
    }

}
