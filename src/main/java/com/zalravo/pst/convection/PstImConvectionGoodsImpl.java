/*
 * Implements the cargo-source presenter by turning each action into a request on a service created
 * through create. Each action first checks that a view is attached, and most actions show a
 * loading indicator. Parameters are merged through getBaseparams, and the executed request is
 * handed to putSubscribe under its own integer tag. Every callback re-checks attachment before
 * touching the view, because the view may detach while a request is pending. Most callbacks then
 * hide the loading indicator and use the response's success flag to choose between a result
 * callback and a failure message.
 */
package com.zalravo.pst.convection;

import android.widget.Toast;

import com.zalravo.http.api.IRxHttpImCargosService;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.match.MatchResult;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqCallVirtualTelephone;
import com.zalravo.req.RspCallVirtualTelephone;
import com.zalravo.rsp.ResultData;
import com.zalravo.server.UserCacheData;

import java.util.HashMap;
import java.util.Map;

/**
 * 货源供应广场接口实现
 * */

public class PstImConvectionGoodsImpl extends AbstractPstHttp<IPstConvectionGoods.IPstCargosView> implements IPstConvectionGoods {


    /**
     * 取消抢单查询保证金
     */
    @Override
    public void cancelCuoheBzj(Map<String, String> param) {
        // Returning here means no loading indicator is shown and no request is started.
        if (isNoAttach()) {
            return;
        }
        // Shown with an empty message; both callbacks below hide it again.
        getView().showLoading("", false);
        // Tag 97 belongs to this deposit query; the other actions use 98 to 101, 191 and 192.
        putSubscribe(97, execute(create(IRxHttpOrderService.class).queryDispatcherBondMoney(getBaseparams(param)), new IHttpResponseListener<RspTQueryMoney<String>>() {
            @Override
            public void onSuccess(RspTQueryMoney<String> money) throws Exception {
                // The view may have gone away while the request was pending, so attachment is
                // checked again before getView().
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // A response that arrives with a false success flag is reported the same way as a
                // transport error, using the server's message.
                if (money.isSuccess()) {
                    getView().onCancelBzjSuccess(money);
                } else {
                    getView().onCancelFail(money.getMsg());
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
     * 取消抢单
     * */
    @Override
    public void cancelCuohe(Map<String, String> param) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // Same flow as the deposit query, using the cancel-match endpoint and tag 98.
        putSubscribe(98, execute(create(IRxHttpOrderService.class).dispatcherCancelMatch(getBaseparams(param)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (base.isSuccess()) {
                    getView().onCancelSuccess(base);
                } else {
                    getView().onCancelFail(base.getMsg());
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
     * 抢单
     */
    @Override
    public void toCuohe(Map<String, String> param) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // Grabbing an order also routes server rejections and transport errors to onCancelFail, so
        // all three order actions share one failure callback.
        putSubscribe(99, execute(create(IRxHttpOrderService.class).dispatcherMatchOrder(getBaseparams(param)), new IHttpResponseListener<MatchResult>() {
            @Override
            public void onSuccess(MatchResult matchResult) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (matchResult.isSuccess()) {
                    getView().onCuoheSuccess(matchResult);
                } else {
                    getView().onCancelFail(matchResult.getMsg());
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
     * 货源大厅--货源列表（车货匹配）
     */
    @Override
    public void queryConvectionRouteOrderList(Map<String, String> param) {
        if (isNoAttach()) {
            return;
        }
        // No loading indicator is shown for list queries, so neither callback below calls
        // hideLoading.
        putSubscribe(100, execute(create(IRxHttpOrderService.class).queryConvectionRouteOrderList(getBaseparams(param)), new IHttpResponseListener<TRspBase<TPage<CargoBean>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<CargoBean>> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                // The whole page wrapper is passed on; a false success flag becomes onError with
                // the server's message.
                if (base.isSuccess()) {
                    getView().onSuccess(base);
                } else {
                    getView().onError(base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().onError(e.getMessage());
            }
        }));
    }

    /**
     * 货源大厅--专区超巨货源
     */
    @Override
    public void queryHugeConvectionRouteOrderList(Map<String, String> param) {
        if (isNoAttach()) {
            return;
        }
        // Same handling as the regular list, but against the oversized-source endpoint with tag
        // 101; both queries deliver to the same view onSuccess.
        putSubscribe(101, execute(create(IRxHttpOrderService.class).queryPrefectureHugeSourceOfGoods(getBaseparams(param)), new IHttpResponseListener<TRspBase<TPage<CargoBean>>>() {
            @Override
            public void onSuccess(TRspBase<TPage<CargoBean>> base) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                if (base.isSuccess()) {
                    getView().onSuccess(base);
                } else {
                    getView().onError(base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().onError(e.getMessage());
            }
        }));
    }

    @Override
    public void toRenling(Map<String, String> param) {
    }



    /**
     * 点击咨询
     */
    @Override
    public void consultingOrder(String orderId) {
        String mobile = UserCacheData.getRLogin().getMobile();
        // Takes the mobile number from the cached login record and delegates to the two-argument
        // overload.
        consultingOrder(orderId,mobile);
    }
    @Override
    public void consultingOrder(String orderId,String mobile) {
        // Only mobile and orderId are set here before the map goes through getBaseparams.
        Map<String, String> param = new HashMap<>();
        param.put("mobile", mobile);
        param.put("orderId", orderId);
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        // Uses the IM cargo service rather than the order service, under tag 191.
        putSubscribe(191, execute(create(IRxHttpImCargosService.class).consultingOrder(
                getBaseparams(param)), new IHttpResponseListener<TRspBase<ResultData>>() {
            @Override
            public void onSuccess(TRspBase<ResultData> t) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // The server message is toasted whatever the success flag says, so acceptance and
                // rejection texts both reach the user.
                getView().showToast(t.getMsg(), Toast.LENGTH_LONG);
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // Error text here comes from getMsg(), while the order actions use getMessage().
                getView().showToast(e.getMsg(), Toast.LENGTH_LONG);

            }
        }));
    }


    /**
     * 请求虚拟电话
     * */
    @Override
    public void callVirtualTelephone(ReqCallVirtualTelephone telephone) {
        // Copies mobile and orderId out of the request object into the flat map the service call
        // receives.
        Map<String, String> param = new HashMap<>();
        param.put("mobile", telephone.getMobile());
        param.put("orderId", telephone.getOrderId());
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        putSubscribe(192, execute(create(IRxHttpImCargosService.class).callVirtualTelephone(
                getBaseparams(param)), new IHttpResponseListener<TRspBase<RspCallVirtualTelephone>>() {
            @Override
            public void onSuccess(TRspBase<RspCallVirtualTelephone> t) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                // On success only the virtual number is forwarded to the view; otherwise the
                // server message is shown as a long toast.
                if(t.isSuccess()) {
                    getView().onCallVirtualTelephone(t.getData().getVirtualNumber());
                }else {
                    getView().showToast(t.getMsg(), Toast.LENGTH_LONG);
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
