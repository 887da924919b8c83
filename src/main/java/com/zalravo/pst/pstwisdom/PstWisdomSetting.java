/*
 * Package-private presenter that asks the user service whether the current user is a VIP and
 * reports the result object or an error message to the view. It shows loading before the request
 * and hides it in both callbacks, provided a view is still attached.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.RWisdomVip;

import java.util.HashMap;

class PstWisdomSetting extends AbstractPstHttp<IPstWisdomSetting.IVWisdomSetting> implements IPstWisdomSetting {
    @Override
    public void checkIsVIP() {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", true);
        // The map stays empty, so the request carries only what getBaseparams adds.
        HashMap<String, String> paramsMap = new HashMap<>();
        // Key 2 is used here, and create is called without a base URL, unlike the wisdom service
        // presenters that pass getConfigZYB.
        putSubscribe(2, execute(create(IRxHttpUserService.class).isVipOrNotVip(getBaseparams(paramsMap)),
                new IHttpResponseListener<TRspBase<RWisdomVip>>() {
                    @Override
                    public void onSuccess(TRspBase<RWisdomVip> tDataTRspBase) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        if (tDataTRspBase.isSuccess()) {
                            // The full RWisdomVip data goes to the view unchanged.
                            getView().checkIsVIPSuccess(tDataTRspBase.getData());
                        } else {
                            getView().checkIsVIPError(tDataTRspBase.getMsg());
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        getView().checkIsVIPError(e.getMsg());
                    }
                }));
    }
}
