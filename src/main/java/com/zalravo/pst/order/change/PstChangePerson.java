/*
 * Presenter that replaces the person on an order and fetches related security-service and
 * vehicle-type data. bossCarrierThreshildWarning acts as a gate in front of saveChange, asking the
 * server for a warning type. For "1" it saves at once, for "2" it shows a dialog whose button
 * saves, and for "3" it shows a dialog that only closes. saveChange posts changeOrder with
 * changeType "1". The three query methods share one pattern: return early when detached, show
 * loading, subscribe under a fixed key, then hide loading and either call the view callback on a
 * "0000" result code or show a toast.
 */
package com.zalravo.pst.order.change;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.match.BossCarrierThreshildWarning;
import com.zalravo.match.RDriver;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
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

class PstChangePerson extends AbstractPstHttp<IPstChangePerson.IVChangePerson> implements IPstChangePerson {

    @Override
    public void bossCarrierThreshildWarning(final String orderId, final RDriver person) {
        // person must be non-null because its user id is read at once. The map goes to the service
        // as is, without getBaseparams, and holds only the person's user id and the order id.
        getView().showLoading("", false);
        HashMap<String, String> params = new HashMap<>();
        params.put("carrierUserId", person.getUserId());
        params.put("orderId", orderId);

        execute(create(IRxHttpOrderService.class).bossCarrierThreshildWarning(params),
                new IHttpResponseListener<TRspBase<BossCarrierThreshildWarning>>() {
                    @Override
                    public void onSuccess(TRspBase<BossCarrierThreshildWarning> data) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        // Loading is hidden before branching, since the "1" path calls saveChange,
                        // which shows its own loading.
                        getView().hideLoading();
                        if (data.isSuccess()) {
                            // TextUtils.equals tolerates null, so a null or unknown type matches
                            // no branch, and nothing further is shown after the loading hides.
                            String type = data.getData().getBossWarningType();
                            if (TextUtils.equals(type, "1")) {// 正常
                                saveChange(orderId, person);
                            } else if (TextUtils.equals(type, "2")) {// 提醒
                                // The dialog shows the outer server message. Its right button
                                // dismisses the dialog and then calls saveChange with the same
                                // order and person, so the change goes ahead only after the user
                                // acknowledges the message.
                                IAlertTemple alertTemple = new AlertTemple.Builder().setMessage(data.getMsg()).setTitle("提示")
                                        .setLeft(false).setRightText("我知道了").setRightClick(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                saveChange(orderId, person);
                                            }
                                        }).build();
                                getView().showDialog(alertTemple, true);
                            } else if (TextUtils.equals(type, "3")) {// 限制
                                // Same dialog layout, but the right button only dismisses, so no
                                // change is sent for this type.
                                IAlertTemple alertTemple = new AlertTemple.Builder().setMessage(data.getMsg()).setTitle("提示")
                                        .setLeft(false).setRightText("我知道了").setRightClick(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).build();
                                getView().showDialog(alertTemple, true);
                            }
                        } else {
                            // An outer failure shows the server message as a toast and opens no
                            // dialog.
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
                });
    }

    @Override
    public void querySecurityServerAmt(SecurityServerAmtReq securityServerAmtReq) {
        if (isNoAttach()) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Only the order id and carrier user id from the request object are sent.
        paramsMap.put("orderId", securityServerAmtReq.orderId);
        paramsMap.put("carrierUserId", securityServerAmtReq.carrierUserId);
        getView().showLoading("", false);
        putSubscribe(3007, execute(create(IRxHttpOrderService.class).querySecurityServerAmt(getBaseparams(paramsMap)), new IHttpResponseListener<SecurityServerAmtResp>() {
            @Override
            public void onSuccess(SecurityServerAmtResp data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // The result code is read from the response object itself, which here is not
                // wrapped in TRspBase, unlike in queryVertifyCarType.
                if ("0000".equals(data.resultCode)) {
                    getView().onGetSecurityServerAmt(data);
                } else {
                    getView().showToast(data.getResultMsg(), Toast.LENGTH_LONG);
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


    @Override
    public void saveChange(String orderId, RDriver driver) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // 8 is only an initial capacity hint for the map.
        Map<String, String> params = new HashMap<>(8);
        params.put("orderId", orderId);
        params.put("newFriendUserId", driver.getUserId());
        params.put("carrierPolicyFlag", driver.getCarrierPolicyFlag());
        // PstChangeCar posts to the same changeOrder endpoint under key 22 with changeType "2";
        // this value separates the two kinds of change.
        params.put("changeType", "1");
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


    @Override
    public void querySecurityServerIsShow(SecurityServerIsShowReq securityServerIsShowReq) {
        if (isNoAttach()) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Only the order id is sent for this query.
        paramsMap.put("orderId", securityServerIsShowReq.orderId);
        getView().showLoading("", false);
        putSubscribe(3008, execute(create(IRxHttpOrderService.class).querySecurityServerIsShow(getBaseparams(paramsMap)), new IHttpResponseListener<SecurityServerIsShowResp>() {
            @Override
            public void onSuccess(SecurityServerIsShowResp data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // Same handling as querySecurityServerAmt, except a "0000" code is reported
                // through onIsShowSecurityServer.
                if ("0000".equals(data.resultCode)) {
                    getView().onIsShowSecurityServer(data);
                } else {
                    getView().showToast(data.getResultMsg(), Toast.LENGTH_LONG);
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

    @Override
    public void queryVertifyCarType(VertifyCarTypeReq vertifyCarTypeReq) {
        if (isNoAttach()) {
            return;
        }
        // Matches PstChangeCar.queryVertifyCarType field for field, including subscription key
        // 3010.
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
                // A null inner payload or any inner code other than "0000" falls through to a
                // toast of the outer message.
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
}
