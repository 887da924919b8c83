/*
 * Presenter that changes the carrier on an order and runs the related security-service and
 * vehicle-type lookups, reporting each outcome to an attached view. Changing a carrier takes two
 * requests in a fixed order: saveChange validates the driver, then
 * checkUnderTwelveVehicleConsignor asks the server whether the driver's vehicle is accepted for
 * the consignor. Only a passing result there calls change, which submits the order change itself.
 * The other three queries each send one request and show a loading indicator until the reply
 * arrives, then pass a "0000" result to a view callback or otherwise show a toast. Each request is
 * registered through putSubscribe under its own numeric key (3007, 21, 22, 3008, 3010).
 */
package com.zalravo.pst.order.change;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.match.RDriver;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.TwelveVehicleConsignor;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.SecurityServerAmtReq;
import com.zalravo.req.SecurityServerIsShowReq;
import com.zalravo.req.VertifyCarTypeReq;
import com.zalravo.rsp.SecurityServerAmtResp;
import com.zalravo.rsp.SecurityServerIsShowResp;
import com.zalravo.rsp.VertifyCarTypeResp;

import java.util.HashMap;
import java.util.Map;

class PstChangePersonCar extends AbstractPstHttp<IPstChangePersonCar.IVChangePersonCar> implements IPstChangePersonCar {

    @Override
    public void saveChange(String orderId, RDriver driver, String consignorUserId) {
        // Returns before anything runs when no view is attached, because every later step calls
        // getView().
        if (isNoAttach()) {
            return;
        }
        // A null driver stops the flow here with a short toast asking the user to choose a
        // carrier, and nothing is sent to the server.
        if (driver == null){
            getView().showToast("请选择承运人",Toast.LENGTH_SHORT);
            return;
        }
        checkUnderTwelveVehicleConsignor(  orderId,   driver, consignorUserId);
    }

    @Override
    public void querySecurityServerAmt(SecurityServerAmtReq req) {
        if (isNoAttach()) {
            return;
        }
        // Only the order id and carrier user id are put in the map, which then goes through
        // getBaseparams before the request is built.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderId", req.orderId);
        paramsMap.put("carrierUserId", req.carrierUserId);
        // This loading indicator is hidden in both callbacks, but only if the view is still
        // attached when the reply or error arrives.
        getView().showLoading("", false);
        putSubscribe(3007, execute(create(IRxHttpOrderService.class).querySecurityServerAmt(getBaseparams(paramsMap)), new IHttpResponseListener<SecurityServerAmtResp>() {
            @Override
            public void onSuccess(SecurityServerAmtResp data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // Success is judged by the response's own resultCode field. Any value other than
                // "0000" shows the server's result message as a long toast instead of calling
                // onGetSecurityServerAmt.
                if ("0000".equals(data.resultCode)) {
                    getView().onGetSecurityServerAmt(data);
                } else {
                    getView().showToast(data.getResultMsg(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(ResponeHandleException error) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().showToast(error.getMsg(), Toast.LENGTH_LONG);
            }
        }));
    }

    /**
     * 校验承运人车辆，通过后再变更承运人
     */
    private void checkUnderTwelveVehicleConsignor(final String orderId,final RDriver person, String consignorUserId) {
        // Unlike the other requests, the base parameters are built first from an empty map, and
        // the vehicle and consignor fields are added to the returned map afterwards.
        Map<String, String> baseParamMap = getBaseparams(new HashMap<>());
        baseParamMap.put("vehicleId", person.getVehicleId());//承运人车辆ID
        baseParamMap.put("consignorUserId", consignorUserId);//当前货主userId
        getView().showLoading("", false);
        putSubscribe(21, execute(create(IRxHttpOrderService.class)
                .checkUnderTwelveVehicleConsignor(baseParamMap), new IHttpResponseListener<TRspBase<TwelveVehicleConsignor>>() {
            @Override
            public void onSuccess(TRspBase<TwelveVehicleConsignor> data) throws Exception {
                // The result is checked at two levels: isSuccess on the wrapper, then the inner
                // resultCode. Only when isSuccess is true and the inner code is "0000" does change
                // run with the same order id and driver. Any other inner code shows the inner
                // result message as a centered short toast.
                if (data.isSuccess()){
                    getView().hideLoading();
                    if (TextUtils.equals(data.getData().getResultCode(),"0000")){
                        change(orderId,person);
                    }else {
                        getView().showToast(data.getData().getResultMsg(),Toast.LENGTH_SHORT, Gravity.CENTER);
                    }
                }else {
                    getView().hideLoading();
                    // When the wrapper fails, the inner result message is used if a payload is
                    // present; if getData returns null, the wrapper's msg is shown instead.
                    getView().showToast(data.getData() != null ? data.getData().getResultMsg() : data.getMsg(),Toast.LENGTH_SHORT, Gravity.CENTER);
                }
            }

            @Override
            public void onError(ResponeHandleException error) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().showToast(error.getMessage(),Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        }));
    }

    /**
     * 变更承运人
     */
    private void change(String orderId,final RDriver mRDriver) {
        // change is reached only from the vehicle check's passing branch, and saveChange has
        // already rejected a null driver, so mRDriver is non-null here.
        getView().showLoading("", false);
        Map<String, String> paramsMap = new HashMap<>(12);
        paramsMap.put("orderId", orderId);
        paramsMap.put("newFriendUserId", mRDriver.getUserId());//新承运人Id
        paramsMap.put("newPlateNumber", mRDriver.getPlateNumber());//新承运人车牌号
        paramsMap.put("carrierPolicyFlag", mRDriver.getCarrierPolicyFlag());
        paramsMap.put("vehicleId",mRDriver.getVehicleId());
        // vehicleLength is sent only when it is non-empty, so a null or "" length leaves the key
        // out of the request instead of sending it blank.
        if (!TextUtils.isEmpty(mRDriver.getVehicleLength())){
            paramsMap.put("vehicleLength",mRDriver.getVehicleLength());
        }
        // Every change made through this presenter sends changeType "3".
        paramsMap.put("changeType","3");
        putSubscribe(22, execute(create(IRxHttpOrderService.class).changeOrder(getBaseparams(paramsMap)),
                new IHttpResponseListener<TRspBase>() {
                    @Override
                    public void onSuccess(TRspBase data) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        // Here success is the wrapper's isSuccess flag, and the wrapper's message
                        // is passed to onChangeSuccess; a failure shows that same message as a
                        // short toast.
                        if (data.isSuccess()) {
                            getView().onChangeSuccess(data.getMsg());
                        } else {
                            getView().showToast(data.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException error) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        getView().showToast(error.getMsg(), Toast.LENGTH_SHORT);
                    }
                }));
    }

    @Override
    public void querySecurityServerIsShow(SecurityServerIsShowReq req) {
        if (isNoAttach()) {
            return;
        }
        // Only the order id is sent for this query.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderId", req.orderId);
        getView().showLoading("", false);
        putSubscribe(3008, execute(create(IRxHttpOrderService.class).querySecurityServerIsShow(getBaseparams(paramsMap)), new
                IHttpResponseListener<SecurityServerIsShowResp>() {
                    @Override
                    public void onSuccess(SecurityServerIsShowResp data) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        if ("0000".equals(data.resultCode)) {
                            getView().onIsShowSecurityServer(data);
                        } else {
                            getView().showToast(data.getResultMsg(), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException error) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        getView().showToast(error.getMsg(), Toast.LENGTH_LONG);
                    }
                }));
    }

    @Override
    public void queryVertifyCarType(VertifyCarTypeReq req) {
        if (isNoAttach()) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderId", req.orderId);
        paramsMap.put("vehicleId", req.vehicleId);
        paramsMap.put("driverUserId", req.driverUserId);
        getView().showLoading("", false);
        putSubscribe(3010, execute(create(IRxHttpOrderService.class).querryVertifyCarTypeChange(getBaseparams(paramsMap)), new IHttpResponseListener<TRspBase<VertifyCarTypeResp>>() {
            @Override
            public void onSuccess(TRspBase<VertifyCarTypeResp> data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // A null payload counts as a failure. In that case, and for any inner code other
                // than "0000", the toast shows the wrapper's msg rather than the inner result
                // message.
                if (data.getData() != null && "0000".equals(data.getData().getResultCode())) {
                    getView().onQuerryVertifyCarType(data.getData());
                } else {
                    getView().showToast(data.getMsg(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(ResponeHandleException error) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().showToast(error.getMsg(), Toast.LENGTH_LONG);
            }
        }));
    }
}
