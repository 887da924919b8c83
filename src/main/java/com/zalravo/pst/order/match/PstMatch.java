/*
 * Dispatches a waybill to a chosen driver and vehicle for an attached view, and also runs
 * standalone lookups for dispatch config, oil info, security-server amounts and vehicle type.
 * dispatcherMatchOrder validates the selection and the oil/gas card options into one parameter
 * map. It then passes that map down a chain: a consignor/vehicle check, a bond threshold warning,
 * and a bond money query whose result feeds the matching dispatch endpoint. mIsBulk and orderModel
 * are set at the start of dispatcherMatchOrder and read later inside that chain to pick the
 * endpoint. Each request or bus subscription is registered through putSubscribe under an integer
 * key, and most callbacks return early when no view is attached.
 */
package com.zalravo.pst.order.match;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.match.RDriver;
import com.zalravo.match.ROilInfo;
import com.zalravo.match.RServerMoney;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.AssignBean;
import com.zalravo.order.TwelveVehicleConsignor;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqOilCardOffer;
import com.zalravo.req.SecurityServerAmtReq;
import com.zalravo.req.SecurityServerIsShowReq;
import com.zalravo.req.VertifyCarTypeReq;
import com.zalravo.rsp.SecurityServerAmtResp;
import com.zalravo.rsp.SecurityServerIsShowResp;
import com.zalravo.rsp.VertifyCarTypeResp;
import com.zalravo.ui.AlertTemple;
import com.zalravo.ui.IAlertTemple;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Presenter bound to an IPstMatch.IVMatch view; it also implements IHttpResponseListener<TRspBase>
 * so it can serve directly as a response listener for a plain envelope.
 */
class PstMatch extends AbstractPstHttp<IPstMatch.IVMatch> implements IPstMatch,
        IHttpResponseListener<TRspBase> {

    //1:大宗订单 0： 零担订单
    private String mIsBulk;

    /**
     * Registers two RxBus UI listeners, under keys 10 and 11, so that driver and car picks made on
     * other screens are forwarded to this view's onSelectDriver and onSelectCar.
     */
    PstMatch() {
        putSubscribe(10, ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstDriver.RxDriverRefre.class, new Action1<IPstDriver.RxDriverRefre>() {
            @Override
            public void call(IPstDriver.RxDriverRefre rxDriverRefre) {
                // Bus events can arrive after the view has detached; they are dropped then rather
                // than dereferencing a missing view.
                if (isNoAttach()) return;
                getView().onSelectDriver(rxDriverRefre.driver);
            }
        }));
        putSubscribe(11, ApplicationEntity.getRxBusEvent().rxBusregisterUI(IPstCar.RxCarRefre.class, new Action1<IPstCar.RxCarRefre>() {
            @Override
            public void call(IPstCar.RxCarRefre rxCarRefre) {
                if (isNoAttach()) return;
                getView().onSelectCar(rxCarRefre.car);
            }
        }));
    }

    /**
     * Order model of the waybill being dispatched, or null when no bean was given; in
     * queryCarrierBondMoney the value "1" selects the expected-order dispatch endpoint whatever
     * mIsBulk says.
     */
    private String orderModel;

    /**
     * Validation stops at the first failed rule with a toast and sends nothing, so the order of
     * checks decides which message the user sees. reqOilCardOffer is dereferenced unconditionally
     * and must not be null.
     */
    @Override
    public void dispatcherMatchOrder(AssignBean assignBean, RDriver driver, String money, ReqOilCardOffer reqOilCardOffer, String mOrderId, String mDispatchId, String isBulk, String freightType) {
        // Both fields are assigned before the attach and null checks, so even a call that aborts
        // on validation overwrites the values a later chain step will read.
        mIsBulk = isBulk;
        orderModel = assignBean == null ? null : assignBean.getOrderModel();
        if (isNoAttach()) return;
        if (assignBean == null) {
            getView().showToast("请选择运单", Toast.LENGTH_SHORT);
            return;
        }
        // A driver counts as chosen only when it has a non-empty user id; plate number and vehicle
        // id are checked separately below as the vehicle choice.
        if (driver == null || TextUtils.isEmpty(driver.getUserId())) {
            getView().showToast("请选择司机", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(driver.getPlateNumber()) || TextUtils.isEmpty(driver.getVehicleId())) {
            getView().showToast("请选择车辆", Toast.LENGTH_SHORT);
            return;
        }

        // Starts from the base request parameters with room for about 20 entries, since up to a
        // dozen dispatch and oil fields may be added.
        Map<String, String> map = getBaseparams(new HashMap<String, String>(20));
        // For bulk orders ("1") the ids come from the caller's arguments; otherwise they come from
        // the bean. Example: bulk "0" and a bean whose dispatchId is null gives orderId from the
        // bean and dispatchId "".
        if (!TextUtils.isEmpty(mIsBulk) && mIsBulk.equals("1")) {
            map.put("orderId", mOrderId);
            map.put("dispatchId", mDispatchId);
        } else {
            map.put("orderId", assignBean.getOrderId());
            map.put("dispatchId", TextUtils.isEmpty(assignBean.getDispatchId()) ? "" : assignBean.getDispatchId());
        }

        map.put("carrierUserId", driver.getUserId());
        map.put("plateNumber", driver.getPlateNumber());
        // Vehicle length is optional and is only sent when present, unlike plate number and
        // vehicle id, which were required above.
        if (!TextUtils.isEmpty(driver.getVehicleLength())) {
            map.put("vehicleLength", driver.getVehicleLength());
        }
        map.put("vehicleId", driver.getVehicleId());


        //添加参数计费方式
        if (TextUtils.equals(freightType, "0")) {
            // freightType "0" sends the amount as a whole-order serviceMoney, and "1" sends it as
            // expectUnitMoney. Any other value, null included, adds neither the freight type nor
            // the amount.
            map.put("expectMoneyFreightType", "0");
            map.put("serviceMoney", money);
        } else if (TextUtils.equals(freightType, "1")) {
            map.put("expectMoneyFreightType", "1");
            map.put("expectUnitMoney", money);
        }

        // Oil card fields are validated and sent only when the user picked an oil card ("1").
        // Validation happens after the base fields are in the map, but an early return just
        // discards it, because no request has been made yet.
        if (TextUtils.equals(reqOilCardOffer.getIsSelectedOilCard(), "1")) {
            if (TextUtils.isEmpty(reqOilCardOffer.getIsReadOil())) {
                getView().showToast("请勾选我已阅读《油品使用说明》", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.isEmpty(reqOilCardOffer.getOilCalculateType())) {
                getView().showToast("请选择油品类型", Toast.LENGTH_SHORT);
                return;
            }
            if (TextUtils.equals(reqOilCardOffer.getOilCalculateType(), "1")) {
                // Ratio type: an oil ratio is required for oil cards ("1") and a gas ratio for gas
                // cards ("2"); any other oilCardOrGas value passes without a ratio check.
                if (TextUtils.isEmpty(reqOilCardOffer.getSdOilCardRatio()) &&
                        TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "1")) {
                    getView().showToast("请选择油卡比例", Toast.LENGTH_SHORT);
                    return;
                } else if (TextUtils.isEmpty(reqOilCardOffer.getSdGasCardRatio())
                        && TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "2")) {
                    getView().showToast("请选择气卡比例", Toast.LENGTH_SHORT);
                    return;
                }
            }
            if (TextUtils.equals(reqOilCardOffer.getOilCalculateType(), "2")) {
                // Fixed-credit type: the fixed amount for the chosen card kind must be filled,
                // with the same "1" oil / "2" gas split as the ratio check.
                if (TextUtils.isEmpty(reqOilCardOffer.getOilFixedCredit()) &&
                        TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "1")) {
                    getView().showToast("请填写油卡固定额度计算金额", Toast.LENGTH_SHORT);
                    return;
                } else if (TextUtils.isEmpty(reqOilCardOffer.getGasFixedCredit())
                        && TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "2")) {
                    getView().showToast("请填写气卡固定额度计算金额", Toast.LENGTH_SHORT);
                    return;
                }
            }
            // By this point the calculation type is non-empty, because the check above returned on
            // empty.
            map.put("oilCalculateType", reqOilCardOffer.getOilCalculateType());
            if (!TextUtils.isEmpty(reqOilCardOffer.getOilCardOrGas())) {
                map.put("oilCardOrGas", reqOilCardOffer.getOilCardOrGas());
            }

            //选择型
            if (TextUtils.equals(reqOilCardOffer.getOilCalculateType(), "1")) {
                // For the ratio type, the support flag and offer ratio are always sent, plus only
                // the ratio that matches the card kind.
                map.put("haveSupportSdOilCard", reqOilCardOffer.getHaveSupportSdOilCard());
                map.put("sdOilCardOfferRatio", reqOilCardOffer.getSdOilCardOfferRatio());
                if (TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "1")) {//油卡
                    map.put("sdOilCardRatio", reqOilCardOffer.getSdOilCardRatio());
                } else if (TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "2")) {//气卡
                    map.put("sdGasCardRatio", reqOilCardOffer.getSdGasCardRatio());
                }
            } else {//固定额度计算
                // Every calculation type other than "1" takes this branch and sends the fixed
                // credit for the chosen card kind.
                map.put("haveSupportSdOilCard", reqOilCardOffer.getHaveSupportSdOilCard());
                if (TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "1")) {//油卡
                    map.put("oilFixedCredit", reqOilCardOffer.getOilFixedCredit());
                } else if (TextUtils.equals(reqOilCardOffer.getOilCardOrGas(), "2")) {//气卡
                    map.put("gasFixedCredit", reqOilCardOffer.getGasFixedCredit());
                }
            }
        }

        //承运方保险标识
        Log.i("pstMatch", "reqOilCardOffer.getCarrierPolicyFlag(): " + reqOilCardOffer.getCarrierPolicyFlag());
        // The carrier policy flag is sent whenever it is non-empty, independent of whether an oil
        // card was selected.
        if (!TextUtils.isEmpty(reqOilCardOffer.getCarrierPolicyFlag())) {
            map.put("carrierPolicyFlag", reqOilCardOffer.getCarrierPolicyFlag());
        }

        // Starts the async chain with the finished map; the consignor comes from the bean and the
        // vehicle from the selected driver.
        checkUnderTwelveVehicleConsignor(map, assignBean.getConsignorUserId(), driver.getVehicleId());
    }

    /**
     * 校验货主与车辆，通过后继续查询保证金提示
     */
    private void checkUnderTwelveVehicleConsignor(final Map<String, String> orderMap, String consignorUserId, String vehicleId) {
        // The check request uses its own small map, so orderMap reaches the later steps untouched
        // by it.
        Map<String, String> map = getBaseparams(new HashMap<String, String>());
        map.put("vehicleId", vehicleId);
        map.put("consignorUserId", consignorUserId);
        // Loading is shown here and hidden by whichever step ends the chain; a step that moves on
        // shows it again for the next request.
        getView().showLoading("", false);
        putSubscribe(21, execute(create(IRxHttpOrderService.class).checkUnderTwelveVehicleConsignor(map), new IHttpResponseListener<TRspBase<TwelveVehicleConsignor>>() {
            @Override
            public void onSuccess(TRspBase<TwelveVehicleConsignor> rTwelveVehicleConsignorTRspBase) throws Exception {
                if (rTwelveVehicleConsignorTRspBase.isSuccess()) {
                    getView().hideLoading();
                    // A successful envelope still carries a business result: only resultCode
                    // "0000" continues to the bond warning; otherwise the server's resultMsg is
                    // shown as a centred toast and the dispatch stops.
                    if (TextUtils.equals(rTwelveVehicleConsignorTRspBase.getData().getResultCode(), "0000")) {
                        queryCarrierThreshildWarning(orderMap);
                    }else{
                        getView().showToast(rTwelveVehicleConsignorTRspBase.getData().getResultMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
                    }
                } else {
                    getView().hideLoading();
                    // Envelope-level failures go to onMatchError with the envelope's code and
                    // message, the same route as transport errors below.
                    getView().onMatchError(rTwelveVehicleConsignorTRspBase.getCode(), rTwelveVehicleConsignorTRspBase.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().onMatchError(e.getCode(), e.getMsg());
            }
        }));
    }

    /**
     * 查询是否需要保证金
     *
     * @param orderMap
     */
    void queryCarrierThreshildWarning(final Map<String, String> orderMap) {
        getView().showLoading("", false);
        putSubscribe(19, execute(create(IRxHttpOrderService.class).carrierThreshildWarning(orderMap), new IHttpResponseListener<TRspBase<String>>() {
            @Override
            public void onSuccess(TRspBase<String> stringTRspBase) throws Exception {
                if (!stringTRspBase.isSuccess()) {
                    getView().hideLoading();
                    getView().onMatchError(stringTRspBase.getCode(), stringTRspBase.getMsg());
                    return;
                }
                if (TextUtils.equals("1", stringTRspBase.getData())) {
                    queryCarrierBondMoney(orderMap);
                } else if (TextUtils.equals("2", stringTRspBase.getData())) {
                    getView().hideLoading();
                    // The dialog shows the server's message, and its right button continues the
                    // flow. Loading is re-shown there because it was hidden before the dialog
                    // opened.
                    IAlertTemple iAlertTemple = new AlertTemple.Builder().setMessage(stringTRspBase.getMsg()).setRightClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            getView().showLoading("", false);
                            queryCarrierBondMoney(orderMap);
                        }
                    }).build();
                    getView().showDialog(iAlertTemple, true);
                } else {
                    // Even with a successful envelope, an unexpected data value is reported as a
                    // match error using the envelope's code and message.
                    getView().hideLoading();
                    getView().onMatchError(stringTRspBase.getCode(), stringTRspBase.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().onMatchError(e.getCode(), e.getMsg());
            }
        }));
    }

    /**
     * 查询承运商需要缴纳的保证金金额
     *
     * @param orderMap
     */
    private void queryCarrierBondMoney(final Map<String, String> orderMap) {
        // Builds one observable that queries the bond money and then runs the dispatch call with
        // it. The two requests run in sequence, and the subscriber sees only the final envelope.
        getView().showLoading("", false);
        final IRxHttpOrderService orderService = create(IRxHttpOrderService.class);
        // The order service is created once and captured, so both flatMap steps use the same
        // instance.
        Observable<TRspBase<String>> observable = Observable.just(orderMap).flatMap(new Func1<Map<String, String>, Observable<TRspBase<String>>>() {
            @Override
            public Observable<TRspBase<String>> call(Map<String, String> stringStringMap) {
                return orderService.queryCarrierBondMoney(stringStringMap);
            }
        }).flatMap(new Func1<TRspBase<String>, Observable<TRspBase<String>>>() {
            @Override
            public Observable<TRspBase<String>> call(TRspBase<String> rMemberBondBeanTRspBase) {
                // On a failed bond query, that envelope is passed through unchanged (see the last
                // return), so the subscriber reports the bond error and no dispatch is attempted.
                if (rMemberBondBeanTRspBase.isSuccess()) {
                    // The server's bond amount is written into the same map built in
                    // dispatcherMatchOrder, so the dispatch request carries every earlier field
                    // plus money.
                    orderMap.put("money", rMemberBondBeanTRspBase.getData());
                    // Endpoint choice: orderModel "1" always uses the expected-order dispatch.
                    // Otherwise bulk "1" uses the bulk delist dispatch and every other value uses
                    // the less-than-truckload delist dispatch. Example: mIsBulk "0", orderModel
                    // "2" calls dispatcherMatchOrderDelist.
                    if (!TextUtils.isEmpty(mIsBulk) && mIsBulk.equals("1")) {
                        if (TextUtils.equals(orderModel, "1")) {
                            //预期运单的调度接口
                            return orderService.dispatcherMatchExpectOrder(orderMap);
                        } else {
                            //大宗调度接口
                            return orderService.dispatcherMatchHugeOrderDelist(orderMap);
                        }
                    } else {
                        if (TextUtils.equals(orderModel, "1")) {
                            //预期运单的调度接口
                            return orderService.dispatcherMatchExpectOrder(orderMap);
                        } else {
                            //零担调度接口
                            return orderService.dispatcherMatchOrderDelist(orderMap);
                        }
                    }
                }
                return Observable.just(rMemberBondBeanTRspBase);
            }
        });
        // Subscription key 20 covers the whole bond-plus-dispatch sequence.
        putSubscribe(20, execute(observable, new IHttpResponseListener<TRspBase<String>>() {
            @Override
            public void onSuccess(TRspBase<String> data) throws Exception {
                if (isNoAttach()) return;
                getView().hideLoading();
                // Failures here may come from either the bond query or the dispatch call, because
                // a failed bond envelope is forwarded unchanged.
                if (data.isSuccess()) {
                    getView().onMatchSuccess();
                } else {
                    //1000 时弹框提示
                    if (TextUtils.equals("1000", data.getCode())) {
                        // Code "1000" gets a dialog built with setLeft(false) and setTime(3) and
                        // the server message, instead of the usual onMatchError route.
                        IAlertTemple iAlertTemple = new AlertTemple.Builder().setLeft(false).setTime(3).setMessage(data.getMsg()).build();
                        getView().showDialog(iAlertTemple, true);
                    } else {
                        getView().onMatchError(data.getCode(), data.getMsg());
                    }
                }
            }

            @Override
            public void onError(ResponeHandleException handleException) {
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().onMatchError(handleException.getCode(), handleException.getMsg());
            }
        }));
    }

    /**
     * Generic envelope handler used when this presenter is itself the listener: hide loading, then
     * report success or the envelope's code and message. Unlike the bond chain's listener, it has
     * no special case for "1000".
     */
    @Override
    public void onSuccess(TRspBase rTRspBase) throws Exception {
        if (isNoAttach()) return;
        getView().hideLoading();
        if (rTRspBase.isSuccess()) {
            getView().onMatchSuccess();
        } else {
            getView().onMatchError(rTRspBase.getCode(), rTRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException handleException) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().onMatchError(handleException.getCode(), handleException.getMsg());
    }

    /**
     * Loads the dispatch config for an order under key 101 without a loading indicator. On success
     * the whole envelope, not just its data, goes to onServerInfo; failures only toast.
     */
    @Override
    public void getServerMoney(String orderId) {
        if (isNoAttach()) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        putSubscribe(101,
                execute(create(IRxHttpOrderService.class).queryDispatchConfig(getBaseparams(map)),
                        new IHttpResponseListener<TRspBase<RServerMoney>>() {
                            @Override
                            public void onSuccess(TRspBase<RServerMoney> rTRspBase) throws Exception {
                                if (isNoAttach()) return;
                                if (rTRspBase.isSuccess()) {
                                    getView().onServerInfo(rTRspBase);
                                } else {
                                    getView().showToast(rTRspBase.getMsg(), Toast.LENGTH_LONG);
                                }
                            }

                            @Override
                            public void onError(ResponeHandleException handleException) {
                                if (isNoAttach()) return;
                                getView().showToast(handleException.getMsg(), Toast.LENGTH_LONG);
                            }
                        }));
    }


    //查询运单配置信息
    @Override
    public void queryOilInfo(String orderId) {
        // Fetches the order config and hands its ROilInfo data to onQueryOilInfoSuccess; failures
        // and errors toast with the long duration.
        if (isNoAttach()) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        getView().showLoading("", false);
        // Uses key 3006, the same key queryStrongOilFlag uses below.
        putSubscribe(3006,
                execute(create(IRxHttpOrderService.class).queryOrderConfig(getBaseparams(map)),
                        new IHttpResponseListener<TRspBase<ROilInfo>>() {
                            @Override
                            public void onSuccess(TRspBase<ROilInfo> rTRspBase) throws Exception {
                                if (isNoAttach()) return;
                                getView().hideLoading();
                                if (rTRspBase.isSuccess()) {
                                    getView().onQueryOilInfoSuccess(rTRspBase.getData());
                                } else {
                                    getView().showToast(rTRspBase.getMsg(), Toast.LENGTH_LONG);
                                }
                            }

                            @Override
                            public void onError(ResponeHandleException handleException) {
                                if (isNoAttach()) return;
                                getView().hideLoading();
                                getView().showToast(handleException.getMsg(), Toast.LENGTH_LONG);
                            }
                        }));
    }

    //查询强油标识
    @Override
    public void queryStrongOilFlag(String orderId) {
        // Calls a different endpoint from queryOilInfo but returns the same ROilInfo type to the
        // same view callback, onQueryOilInfoSuccess. It also registers under the same key, 3006.
        if (isNoAttach()) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        getView().showLoading("", false);
        putSubscribe(3006,
                execute(create(IRxHttpOrderService.class).queryStrongOilFlag(getBaseparams(map)),
                        new IHttpResponseListener<TRspBase<ROilInfo>>() {
                            @Override
                            public void onSuccess(TRspBase<ROilInfo> response) throws Exception {
                                if (isNoAttach()) return;
                                getView().hideLoading();
                                if (response.isSuccess()) {
                                    getView().onQueryOilInfoSuccess(response.getData());
                                } else {
                                    getView().showToast(response.getMsg(), Toast.LENGTH_LONG);
                                }
                            }

                            @Override
                            public void onError(ResponeHandleException handleException) {
                                if (isNoAttach()) return;
                                getView().hideLoading();
                                getView().showToast(handleException.getMsg(), Toast.LENGTH_LONG);
                            }
                        }));
    }

    //保证金与盾约保费转化
    @Override
    public void querySecurityServerAmt(final SecurityServerAmtReq req) {
        // Success here is judged by the response's own resultCode "0000", not by an envelope
        // isSuccess. The constant-first equals sends a null resultCode to the toast branch instead
        // of throwing.
        if (isNoAttach()) return;
        Map<String, String> map = new HashMap<>();
        map.put("orderId", req.orderId);
        map.put("carrierUserId", req.carrierUserId);
        getView().showLoading("", false);
        putSubscribe(3009,
                execute(create(IRxHttpOrderService.class).querySecurityServerAmt(getBaseparams(map)),
                        new IHttpResponseListener<SecurityServerAmtResp>() {
                            @Override
                            public void onSuccess(SecurityServerAmtResp response) throws Exception {
                                if (isNoAttach()) return;
                                getView().hideLoading();
                                if ("0000".equals(response.resultCode)) {
                                    getView().onGetSecurityServerAmt(response);
                                } else {
                                    getView().showToast(response.getResultMsg(), Toast.LENGTH_LONG);
                                }
                            }

                            @Override
                            public void onError(ResponeHandleException handleException) {
                                if (isNoAttach()) return;
                                getView().hideLoading();
                                getView().showToast(handleException.getMsg(), Toast.LENGTH_LONG);
                            }
                        }));
    }

    //是否需要显示保证金与盾约保费转化弹框
    @Override
    public void querySecurityServerIsShow(final SecurityServerIsShowReq req) {
        // Only the order id is sent to ask whether the bond conversion dialog should be shown; the
        // result is judged by resultCode "0000" like querySecurityServerAmt.
        if (isNoAttach()) return;
        Map<String, String> map = new HashMap<>();
        map.put("orderId", req.orderId);
        getView().showLoading("", false);
        putSubscribe(3010,
                execute(create(IRxHttpOrderService.class).querySecurityServerIsShow(getBaseparams(map)),
                        new IHttpResponseListener<SecurityServerIsShowResp>() {
                            @Override
                            public void onSuccess(SecurityServerIsShowResp response) throws Exception {
                                if (isNoAttach()) return;
                                getView().hideLoading();
                                if ("0000".equals(response.resultCode)) {
                                    getView().onIsShowSecurityServer(response);
                                } else {
                                    getView().showToast(response.getResultMsg(), Toast.LENGTH_LONG);
                                }
                            }

                            @Override
                            public void onError(ResponeHandleException handleException) {
                                if (isNoAttach()) return;
                                getView().hideLoading();
                                getView().showToast(handleException.getMsg(), Toast.LENGTH_LONG);
                            }
                        }));
    }

    @Override
    public void queryVertifyCarType(final VertifyCarTypeReq req) {
        // Sends vehicle, driver and order ids to verify the vehicle type, with the same "0000"
        // result check and toast-on-failure handling as the security-server queries.
        if (isNoAttach()) return;

        Map<String, String> map = new HashMap<>();
        map.put("vehicleId",req.vehicleId);
        map.put("driverUserId",req.driverUserId);
        map.put("orderId",req.orderId);
        getView().showLoading("", false);
        // Registers under key 3010, the same key querySecurityServerIsShow uses.
        putSubscribe(3010,
                execute(create(IRxHttpOrderService.class).querryVertifyCarType(getBaseparams(map)),
                        new IHttpResponseListener<VertifyCarTypeResp>() {
                            @Override
                            public void onSuccess(VertifyCarTypeResp response) throws Exception {
                                if (isNoAttach()) return;
                                getView().hideLoading();
                                if ("0000".equals(response.getResultCode())) {
                                    getView().onQuerryVertifyCarType(response);
                                } else {
                                    getView().showToast(response.getResultMsg(), Toast.LENGTH_LONG);
                                }
                            }

                            @Override
                            public void onError(ResponeHandleException handleException) {
                                if (isNoAttach()) return;
                                getView().hideLoading();
                                getView().showToast(handleException.getMsg(), Toast.LENGTH_LONG);
                            }
                        }));
    }
}
