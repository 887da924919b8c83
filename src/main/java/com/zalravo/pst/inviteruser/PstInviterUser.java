/*
 * Fetches the current user's invite code and QR code data with one HTTP call. It shows a loading
 * indicator first, hides it when the response or error arrives, and then hands the result or a
 * message to the attached view.
 */
package com.zalravo.pst.inviteruser;

import com.zalravo.http.api.IRxHttpOrderService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.order.RInviterUserBean;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.HashMap;

public class PstInviterUser extends AbstractPstHttp<IPstInviterUser.IListView> implements IPstInviterUser {
    @Override
    public void queryinviter() {
        // With no attached view there is nothing to show, so no request is sent.
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        putSubscribe(101, execute(create(IRxHttpOrderService.class).queryInviteCodeAndQRcode(getBaseparams(new HashMap<>())), new IHttpResponseListener<TRspBase<RInviterUserBean>>() {
            @Override
            public void onSuccess(TRspBase<RInviterUserBean> base) throws Exception {
                // The view may have gone away while the request was in flight, so attachment is
                // checked again before any view call.
                if(isNoAttach()){
                    return;
                }
                getView().hideLoading();
                // A response can arrive and still report failure; in that case only its message
                // reaches the view.
                if(base.isSuccess()){
                    getView().onSuccess(base.getData());
                }else {
                    getView().onError(base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if(isNoAttach()){
                    return;
                }
                getView().hideLoading();
                getView().onError(e.getMessage());
            }
        }));
    }
}
