/*
 * Presenter for the cargo list screen. Each request method puts its arguments in a map, wraps the
 * map with getBaseparams, sends it through a service interface obtained from create, and registers
 * the call with putSubscribe under a numeric key. Every method and every response callback returns
 * early when isNoAttach() is true, so getView() is only used while it is false. Methods that show
 * a loading indicator hide it in both the success callback and the error callback before
 * reporting. toClaim chains two requests: it looks up bond money first, then claim submits the
 * claim with that amount.
 */
package com.zalravo.pst.imcargos;

import android.widget.Toast;

import com.zalravo.http.api.IRxHttpImCargosService;
import com.zalravo.http.api.IRxHttpOfflineZoneService;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.Claim;
import com.zalravo.match.MatchResult;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqCallVirtualTelephone;
import com.zalravo.req.RspCallVirtualTelephone;
import com.zalravo.rsp.ResultData;
import com.zalravo.server.UserCacheData;
import com.zalravo.wisdom.ROilStation;

import java.util.HashMap;
import java.util.Map;

public class PstImCargoImpl extends AbstractPstHttp<IPstImCargos.IPstCargosView> implements IPstImCargos {

    @Override
    public void getCargoList(Map<String, String> params) {

        // Returns before any request is built. The same check is repeated in each callback because
        // the response is handled later.
        if (isNoAttach()) {
            return;
        }
        // The key 90 is also used by getOfflineZoneCargoList and queryList.
        putSubscribe(90, execute(create(IRxHttpImCargosService.class)
                .dispatchOrderList(getBaseparams(params)), new IHttpResponseListener<TRspBase<TPage<CargoBean>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<CargoBean>> tRspBase) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                // A response can arrive without an error but still report failure. Its message
                // then goes to onError, the same callback used for transport errors.
                if (tRspBase.isSuccess()) {
                    PstImCargoImpl.this.getView().onSuccess(tRspBase);
                } else {
                    getView().onError(tRspBase.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                // The error path passes getMessage(). The toast-based methods further down use
                // getMsg() instead.
                PstImCargoImpl.this.getView().onError(e.getMessage());
            }
        }));
    }



    @Override
    public void getOfflineZoneCargoList(Map<String, String> params) {

        if (isNoAttach()) {
            return;
        }
        // Same flow as getCargoList, but against the offline zone service. Results go to the same
        // onSuccess callback.
        putSubscribe(90, execute(create(IRxHttpOfflineZoneService.class)
                .dispatchOrderList(getBaseparams(params)), new IHttpResponseListener<TRspBase<TPage<CargoBean>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<CargoBean>> tRspBase) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                if (tRspBase.isSuccess()) {
                    getView().onSuccess(tRspBase);
                } else {
                    getView().onError(tRspBase.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                PstImCargoImpl.this.getView().onError(e.getMessage());
            }
        }));
    }

    @Override
    public void cancelCuoheBzj(Map<String, String> params) {

        if (isNoAttach()) {
            return;
        }
        // Shown before the request. Both callbacks hide it before reporting, so success, server
        // failure and request error all clear it.
        getView().showLoading("", false);
        putSubscribe(97, execute(create(IRxHttpOrderService.class)
                .queryDispatcherBondMoney(getBaseparams(params)), new IHttpResponseListener<RspTQueryMoney<String>>() {
            @Override
            public void onSuccess(RspTQueryMoney<String> data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (data.isSuccess()) {
                    // Passes the whole response, including its data, to the view.
                    getView().onCancelBzjSuccess(data);
                } else {
                    getView().onCancelFail(data.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().onCancelFail(e.getMessage());
            }
        }));
    }
    @Override
    public void cancelCuohe(Map<String, String> params) {

        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // The raw TRspBase is used here because only isSuccess and getMsg are read.
        putSubscribe(98, execute(create(IRxHttpOrderService.class)
                .dispatcherCancelMatch(getBaseparams(params)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase tRspBase) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (tRspBase.isSuccess()) {
                    getView().onCancelSuccess(tRspBase);
                } else {
                    getView().onCancelFail(tRspBase.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().onCancelFail(e.getMessage());
            }
        }));
    }

    @Override
    public void toCuohe(Map<String, String> params) {

        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // Failures of matching are reported through onCancelFail, the same callback the cancel
        // requests use.
        putSubscribe(99, execute(create(IRxHttpOrderService.class)
                .dispatcherMatchOrder(getBaseparams(params)), new IHttpResponseListener<MatchResult>() {
            @Override
            public void onSuccess(MatchResult data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // MatchResult exposes isSuccess and getMsg itself, so it is checked directly with
                // nothing to unwrap.
                if (data.isSuccess()) {
                    getView().onCuoheSuccess(data);
                } else {
                    getView().onCancelFail(data.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().onCancelFail(e.getMessage());
            }
        }));
    }

    /**
     * Both override methods have empty bodies: no request is sent and no callback is called.
     */
    @Override
    public void toRenling(Map<String, String> params) {
    }


    @Override
    public void queryList(Map<String, String> params) {

        if (isNoAttach()) {
            return;
        }
        // Oil station results come back through onOilSuccess, but failures share onError with the
        // cargo lists.
        putSubscribe(90, execute(create(IRxHttpImCargosService.class)
                .queryOilStationInfo(getBaseparams(params)), new IHttpResponseListener<TRspBase<TPage<ROilStation>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<ROilStation>> data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                if (data.isSuccess()) {
                    getView().onOilSuccess(data);
                } else {
                    getView().onError(data.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                PstImCargoImpl.this.getView().onError(e.getMessage());
            }
        }));
    }

    @Override
    public void toClaim(String hugeOrderId, String heavy) {

        // The map is built before the attach check. dispatcherType and sourceType are always sent
        // as "1".
        Map<String, String> params = new HashMap<>();
        params.put("orderId", hugeOrderId);
        params.put("dispatcherType","1");
        params.put("sourceType", "1");
        params.put("heavy", heavy);
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // First step of a claim: it asks for the bond money for this order. If this step fails, no
        // claim is sent.
        putSubscribe(197, execute(create(IRxHttpOrderService.class)
                .queryDispatcherBondMoney(getBaseparams(params)), new IHttpResponseListener<RspTQueryMoney<String>>() {
            @Override
            public void onSuccess(RspTQueryMoney<String> data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                // Loading is hidden here, and claim shows it again for the second request.
                getView().hideLoading();
                if (data.isSuccess()) {
                    // The bond amount returned as a string by getData() is forwarded unchanged as
                    // bondMoney.
                    claim(hugeOrderId, heavy, data.getData());
                } else {
                    // Failure is shown only as a long toast. No view callback such as onError is
                    // called.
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
     * Second step of toClaim, called only after the bond lookup succeeds. The id sent as "orderId"
     * in the first request is sent here under the key "hugeOrderId".
     */
    private void claim(String hugeOrderId, String heavy, String bondMoney) {
        Map<String, String> params = new HashMap<>();
        params.put("hugeOrderId", hugeOrderId);
        params.put("bondMoney", bondMoney);
        params.put("heavy", heavy);
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // Uses key 190, separate from the 197 used by the bond lookup before it.
        putSubscribe(190, execute(create(IRxHttpImCargosService.class)
                .dispatcherMatchHugeOrder(getBaseparams(params)), new IHttpResponseListener<TRspBase<Claim>>() {
            @Override
            public void onSuccess(TRspBase<Claim> data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // On success only the message is passed on, to needRefresh. The Claim payload is
                // not read.
                if (data.isSuccess()) {
                    getView().needRefresh(data.getMsg());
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
                // Both failure kinds reach the user as a long toast with the same text path as
                // toClaim.
                getView().showToast(e.getMsg(), Toast.LENGTH_LONG);
            }
        }));
    }

    @Override
    public void consultingOrder(String orderId) {
        // Fills in the mobile number from the cached login and delegates to the two-argument
        // overload.
        consultingOrder(orderId, UserCacheData.getRLogin().getMobile());
    }


    @Override
    public void consultingOrder(String orderId, String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("orderId", orderId);
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        putSubscribe(191, execute(create(IRxHttpImCargosService.class)
                .consultingOrder(getBaseparams(params)), new IHttpResponseListener<TRspBase<ResultData>>() {
            @Override
            public void onSuccess(TRspBase<ResultData> data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // The server message is toasted whether or not the response reports success. No
                // result callback is used.
                getView().showToast(data.getMsg(), Toast.LENGTH_LONG);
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
    public void callVirtualTelephone(ReqCallVirtualTelephone reqCallVirtualTelephone) {
        Map<String, String> params = new HashMap<>();
        // Only the mobile number and the order id are read from the request object.
        params.put("mobile", reqCallVirtualTelephone.getMobile());
        params.put("orderId", reqCallVirtualTelephone.getOrderId());
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        putSubscribe(192, execute(create(IRxHttpImCargosService.class)
                .callVirtualTelephone(getBaseparams(params)), new IHttpResponseListener<TRspBase<RspCallVirtualTelephone>>() {
            @Override
            public void onSuccess(TRspBase<RspCallVirtualTelephone> data) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (data.isSuccess()) {
                   // Only the virtual number from the response payload is forwarded to the view.
                   getView().onCallVirtualTelephone(data.getData().getVirtualNumber());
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
