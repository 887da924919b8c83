/*
 * Presenter that sends a VIP upgrade request through the user service and passes the outcome to
 * the attached view. vipGiveUp shows a loading indicator, sends doType and money, and registers
 * this object as the response listener. onSuccess or onError then hide the loading and hand the
 * server message to vipGiveUpSuccess or vipGiveUpError.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.HashMap;
import java.util.Map;

public class PstWisdomVipGiveUp extends AbstractPstHttp<IPstWisdomVipGiveUp.IVWisdomVipGiveUp> implements IPstWisdomVipGiveUp, IHttpResponseListener<TRspBase> {
    @Override
    public void onSuccess(TRspBase base) throws Exception {
        // A response can arrive after the view is detached, so each callback returns before
        // touching getView() in that case.
        if (isNoAttach())
            return;
        getView().hideLoading();
        if (base.isSuccess()) {
            getView().vipGiveUpSuccess(base.getMsg());
        } else
            getView().vipGiveUpError(base.getMsg());
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        getView().vipGiveUpError(e.getMsg());
    }

    @Override
    public void vipGiveUp(String doType, String money) {
        if (isNoAttach())
            return;
        getView().showLoading("",false);
        Map<String, String> map = new HashMap<>();
        map.put("doType", doType);
        map.put("money", money);
        // The request's subscription is stored under key 1.
        putSubscribe(1, execute(create(IRxHttpUserService.class).upgradeToVIP(getBaseparams(map)), this));
    }


}
