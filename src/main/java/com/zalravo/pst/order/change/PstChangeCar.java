/*
 * Presenter that lists vehicles, verifies a chosen vehicle's type, and replaces the vehicle on an
 * order. Saving is a chain of two requests: saveChange refuses a null car,
 * checkUnderTwelveVehicleConsignor asks the server to check that vehicle together with the
 * consignor, and only an inner result code of "0000" leads to change, which posts changeOrder with
 * changeType "2". Each public method returns early when no view is attached. The vehicle list
 * arrives as an AES-encrypted string parsed with Gson, while the other calls receive typed
 * responses directly.
 */
package com.zalravo.pst.order.change;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.match.RCar;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.TwelveVehicleConsignor;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.pst.utils.aesutils.AESUtils;
import com.zalravo.req.VertifyCarTypeReq;
import com.zalravo.rsp.VertifyCarTypeResp;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Func1;

/**
 * {@link IPstChangeCar}
 *
 */
class PstChangeCar extends AbstractPstHttp<IPstChangeCar.IVChangeCar> implements IPstChangeCar {

    @Override
    public void listCar(Map<String, String> params) {
        if (isNoAttach()) {
            return;
        }
        // Parameters pass through getBaseparams before the call. The map step turns an empty body
        // into null and otherwise decrypts and parses it, keeping the nested generic types through
        // a TypeToken.
        putSubscribe(21, execute(create(IRxHttpOrderService.class).queryCarrierVehicle(getBaseparams(params)).map(new Func1<String, TRspBase<TPage<RCar>>>() {
                    @Override
                    public TRspBase<TPage<RCar>> call(String json) {
                        // response body is AES encrypted
                        return TextUtils.isEmpty(json) ? null : new Gson().<TRspBase<TPage<RCar>>>fromJson(AESUtils.decrypt(json), new TypeToken<TRspBase<TPage<RCar>>>() {
                        }.getType());
                    }
                }),
                new IHttpResponseListener<TRspBase<TPage<RCar>>>() {
                    @Override
                    public void onSuccess(TRspBase<TPage<RCar>> tRspBase) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        // Server-reported failure and transport failure both end in onCarError, so
                        // the view handles them in one place.
                        if (tRspBase.isSuccess()) {
                            getView().onCarSuccess(tRspBase.getData());
                        } else {
                            getView().onCarError(tRspBase.getCode(), tRspBase.getMsg());
                        }

                    }

                    @Override
                    public void onError(ResponeHandleException throwable) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().onCarError(throwable.getCode(), throwable.getMsg());

                    }
                }));
    }

    @Override
    public void saveChange(String orderId, RCar car, String consignorUserId) {
        if (isNoAttach()) {
            return;
        }
        // This is the only null guard before checkUnderTwelveVehicleConsignor, which reads car's
        // vehicle id without checking it.
        if (car == null) {
            getView().showToast("请选择车辆", Toast.LENGTH_SHORT);
            return;
        }
        // The change itself is not sent here; it runs only after the server check succeeds.
        checkUnderTwelveVehicleConsignor(orderId, car, consignorUserId);
    }

    @Override
    public void queryVertifyCarType(VertifyCarTypeReq vertifyCarTypeReq) {
        if (isNoAttach()) {
            return;
        }
        // Only these three fields of the request object are sent, and getBaseparams adds its
        // entries on top of them.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderId", vertifyCarTypeReq.orderId);
        paramsMap.put("vehicleId", vertifyCarTypeReq.vehicleId);
        paramsMap.put("driverUserId", vertifyCarTypeReq.driverUserId);
        getView().showLoading("", false);
        putSubscribe(3010, execute(create(IRxHttpOrderService.class).querryVertifyCarTypeChange(getBaseparams(paramsMap)), new IHttpResponseListener<TRspBase<VertifyCarTypeResp>>() {
            @Override
            public void onSuccess(TRspBase<VertifyCarTypeResp> data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // Reaching onQuerryVertifyCarType needs both a non-null inner payload and an inner
                // result code of "0000". Outer success with any other inner code still shows the
                // outer message as a toast.
                if (data.getData() != null && "0000".equals(data.getData().getResultCode())) {
                    getView().onQuerryVertifyCarType(data.getData());
                } else {
                    getView().showToast(data.getMsg(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().showToast(e.getMsg(), Toast.LENGTH_LONG);
            }
        }));
    }

    /**
     * Private second step of saveChange. Unlike change, it builds the base params first from an
     * empty map and then adds the vehicle id and consignor user id. The caller must already have
     * checked that car is non-null.
     */
    private void checkUnderTwelveVehicleConsignor(final String orderId, final RCar car, String consignorUserId) {
        Map<String, String> baseparams = getBaseparams(new HashMap<String, String>());
        baseparams.put("vehicleId", car.getVehicleId());
        baseparams.put("consignorUserId", consignorUserId);

        getView().showLoading("", false);
        putSubscribe(21, execute(create(IRxHttpOrderService.class).checkUnderTwelveVehicleConsignor(baseparams),
                new IHttpResponseListener<TRspBase<TwelveVehicleConsignor>>() {
                    @Override
                    public void onSuccess(TRspBase<TwelveVehicleConsignor> data) throws Exception {
                        // The failure branches show the inner result message when there is one,
                        // else the outer one, and hide the loading in both paths.
                        if (data.isSuccess()) {
                            getView().hideLoading();
                            // Loading is hidden before change is called because change opens its
                            // own loading indicator. Any inner code other than "0000" shows the
                            // inner result message instead.
                            if (TextUtils.equals(data.getData().getResultCode(), "0000")) {
                                change(orderId, car);
                            } else {
                                getView().showToast(data.getData().getResultMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
                            }
                        } else {
                            getView().hideLoading();
                            getView().showToast(data.getData() != null ? data.getData().getResultMsg() : data.getMsg(), Toast.LENGTH_SHORT, Gravity.CENTER);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException throwable) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        // This path toasts getMessage(), while the other callbacks in this file
                        // use getMsg().
                        getView().showToast(throwable.getMessage(), Toast.LENGTH_SHORT, Gravity.CENTER);
                    }
                }));
    }


    /**
     * Runs from the check's success callback after a network round trip, so attachment and the car
     * are checked again before the view is touched.
     */
    private void change(String orderId, RCar car) {
        if (isNoAttach()) {
            return;
        }
        if (car == null) {
            getView().showToast("请选择车辆", Toast.LENGTH_SHORT);
            return;
        }
        getView().showLoading("", false);
        // 11 is only an initial capacity hint for the map.
        Map<String, String> params = new HashMap<>(11);
        params.put("orderId", orderId);
        params.put("newPlateNumber", car.getPlateNumber());
        params.put("vehicleId", car.getVehicleId());
        // vehicleLength is left out entirely when empty, so the server sees no key rather than an
        // empty value.
        if (!TextUtils.isEmpty(car.getVehicleLength())) {
            params.put("vehicleLength", car.getVehicleLength());
        }
        // PstChangePerson posts to the same changeOrder endpoint under the same key 22 with
        // changeType "1"; this value separates the two.
        params.put("changeType", "2");
        putSubscribe(22, execute(create(IRxHttpOrderService.class).changeOrder(getBaseparams(params)),
                new IHttpResponseListener<TRspBase>() {
                    @Override
                    public void onSuccess(TRspBase data) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        // On outer success the server's message goes to onChangeSuccess; otherwise
                        // the same message is toasted.
                        if (data.isSuccess()) {
                            getView().onChangeSuccess(data.getMsg());
                        } else {
                            getView().showToast(data.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        getView().showToast(e.getMsg(), Toast.LENGTH_SHORT);
                    }
                }));
    }
}
