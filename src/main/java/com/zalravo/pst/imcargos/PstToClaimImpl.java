/*
 * Presenter for the claim screen. It sends three requests: toClaim goes through
 * IRxHttpImCargosService.dispatcherMatchHugeOrder, while the bond-money query and the deposit-info
 * query use IRxHttpOrderService. Each method checks that a view is attached, shows loading, and
 * registers the call with putSubscribe under its own key (90, 97, 98). Each callback checks
 * attachment again, hides loading, and picks a view method by isSuccess().
 */
package com.zalravo.pst.imcargos;

import android.widget.Toast;

import com.zalravo.http.api.IRxHttpImCargosService;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.RspTQueryMoney;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.match.Claim;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.Map;

public class PstToClaimImpl extends AbstractPstHttp<IPstToClaim.IPstToClaimView> implements IPstToClaim {

    /**
     * A successful reply is passed whole (TRspBase<Claim>) to onSuccess and a refused one goes to
     * onClaimFail. A transport error does not reach onClaimFail; it only shows a long toast.
     */
    @Override
    public void toClaim(Map<String, String> params) {
        if (isNoAttach()) return;
        getView().showLoading("",false);
        int key = 90;
        putSubscribe(key, execute(create(IRxHttpImCargosService.class)
                        .dispatcherMatchHugeOrder(getBaseparams(params)), new IHttpResponseListener<TRspBase<Claim>>() {
                    @Override
                    public void onSuccess(TRspBase<Claim> data) throws Exception {
                        // Re-checked because the reply arrives after the request completes; if the
                        // view has gone by then, nothing further happens, including hideLoading.
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (data.isSuccess()) {
                            getView().onSuccess(data);
                        } else {
                            getView().onClaimFail(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        // The toast text comes from getMsg(), while the other error callbacks in
                        // this class use getMessage().
                        getView().showToast(e.getMsg(), Toast.LENGTH_LONG);
                    }
                }));
    }

    /**
     * Same request, key (97) and routing as cancelCuoheBzj in PstToBulkOfferImpl: success goes to
     * onCancelBzjSuccess, and any failure goes to onCancelFail.
     */
    @Override
    public void cancelCuoheBzj(Map<String, String> params) {
        if (isNoAttach()) return;
        getView().showLoading("",false);
        int key = 97;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .queryDispatcherBondMoney(getBaseparams(params)), new IHttpResponseListener<RspTQueryMoney<String>>() {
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
     * Uses key 98 here, where PstToBulkOfferImpl uses 99 for the same endpoint. Both failure kinds
     * go to onQueryFail with the message instead of a toast.
     */
    @Override
    public void queryDepositInfoBatchGoods(Map<String, String> params) {
        if (isNoAttach()) return;
        getView().showLoading("",false);
        int key = 98;
        putSubscribe(key, execute(create(IRxHttpOrderService.class)
                        .queryDepositInfoBatchGoods(getBaseparams(params)), new IHttpResponseListener<TRspBase>() {
                    @Override
                    public void onSuccess(TRspBase data) throws Exception {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (data.isSuccess()) {
                            getView().onQuerySuccess(data);
                        } else {
                            getView().onQueryFail(data.getMsg());
                        }
                    }
                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        getView().onQueryFail(e.getMessage());
                    }
                }));
    }
}
