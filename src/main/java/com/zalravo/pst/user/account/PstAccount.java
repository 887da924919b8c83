/*
 * Implements the sub-account presenter by sending each request through IRxHttpOrderService, after
 * the caller's map is passed through getBaseparams. Every method and every callback first checks
 * isNoAttach, so nothing is sent or delivered once the view is detached. All four requests pass
 * the same number 12 to putSubscribe. Add, edit, delete and switch show a loading indicator before
 * sending and hide it in both callbacks; paging shows none.
 */
package com.zalravo.pst.user.account;

import android.widget.Toast;
import com.zalravo.account.AccountBena;
import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.rsp.ResultData;

import java.util.Map;

public class PstAccount extends AbstractPstHttp<IPstAccount.IVAccount> implements IPstAccount {

    @Override
    public void queryPage(Map<String, String> hashMap) {
        if (isNoAttach()) return;
        // Paging sends both a failed reply and a transport error to onPageError with code and
        // message, so the list screen has a single error path.
        putSubscribe(12, execute(create(IRxHttpOrderService.class).queryExtraStaffChildList(getBaseparams(hashMap)),
                new IHttpResponseListener<TRspBase<TPage<AccountBena>>>() {
                    @Override
                    public void onSuccess(TRspBase<TPage<AccountBena>> Response) throws Exception {
                        // The view may have detached while the request was running, so it is
                        // checked again before use.
                        if (isNoAttach()) return;
                        if (Response.isSuccess()) {
                            getView().onPage(Response.getData());
                        } else {
                            getView().onPageError(Response.getCode(), Response.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().onPageError(e.getCode(), e.getMsg());
                    }
                }));
    }

    @Override
    public void addOrEditExtraStaffChild(Map<String, String> hashMap) {
        if (isNoAttach()) return;
        // Loading is shown before the request, and both callbacks below hide it before reporting
        // anything, so a finished request always clears it.
        getView().showLoading("", false);
        putSubscribe(12, execute(create(IRxHttpOrderService.class).addOrEditExtraStaffChild(getBaseparams(hashMap)),
                new IHttpResponseListener<TRspBase<String>>() {
                    @Override
                    public void onSuccess(TRspBase<String> Response) throws Exception {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (Response.isSuccess()) {
                            getView().addOrEditExtraStaffChildSuccess(Response);
                        } else {
                            // A reply that is not successful only shows the server message as a
                            // short toast; addOrEditExtraStaffChildSuccess is not called.
                            getView().showToast(Response.getMsg(),Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        // On a transport error the toast text comes from getMessage, while onError
                        // receives getMsg.
                        getView().showToast(e.getMessage(),Toast.LENGTH_SHORT);
                        getView().onError(e.getMsg());
                    }
                }));
    }

    @Override
    public void deleteExtraStaffChild(Map<String, String> hashMap) {
        if (isNoAttach()) return;
        getView().showLoading("", false);
        putSubscribe(12, execute(create(IRxHttpOrderService.class).deleteExtraStaffChild(getBaseparams(hashMap)),
                new IHttpResponseListener<TRspBase<String>>() {
                    @Override
                    public void onSuccess(TRspBase<String> Response) throws Exception {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        if (Response.isSuccess()) {
                            // Only a successful reply reaches deleteExtraStaffChildSuccess; a
                            // failed one just shows a toast.
                            getView().deleteExtraStaffChildSuccess(Response);
                        } else {
                            getView().showToast(Response.getMsg(),Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        getView().showToast(e.getMessage(),Toast.LENGTH_SHORT);
                        getView().onError(e.getMsg());
                    }
                }));
    }

    @Override
    public void switchAccount(Map<String, String> hashMap) {
        if (isNoAttach()) return;
        getView().showLoading("", false);
        putSubscribe(12, execute(create(IRxHttpOrderService.class).switchAccount(getBaseparams(hashMap)),
                new IHttpResponseListener<TRspBase<ResultData>>() {
                    @Override
                    public void onSuccess(TRspBase<ResultData> Response) throws Exception {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        // Success is judged by the nested resultCode in the data, not by
                        // Response.isSuccess. For example, a reply whose data is null, or whose
                        // resultCode is "500", gives onSwitchResult(false) plus a toast of the
                        // outer message.
                        if (Response.getData() != null && "200".equals(Response.getData().resultCode)) {
                            getView().onSwitchResult(true);
                        } else {
                            getView().onSwitchResult(false);
                            getView().showToast(Response.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) return;
                        getView().hideLoading();
                        // The view learns of the failure through onSwitchResult(false) before the
                        // toast and onError.
                        getView().onSwitchResult(false);
                        getView().showToast(e.getMessage(),Toast.LENGTH_SHORT);
                        getView().onError(e.getMsg());
                    }
                }));
    }
}
