/*
 * Presenter for a VIP upgrade: getVIPApplyMoney fetches the amount to pay, and vipApply submits
 * the upgrade with an amount and a type. The class is its own listener for vipApply, so onSuccess
 * and onError report the upgrade result. getVIPApplyMoney uses an anonymous listener that passes
 * the amount to the view and shows failures as toasts. Each path shows loading before sending and
 * hides it on the reply, provided a view is attached.
 */
package com.zalravo.pst.pstwisdom;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.HashMap;
import java.util.Map;

public class PstWisdomVipApply extends AbstractPstHttp<IPstWisdomVipApply.IVWisdomVipApply> implements
        IPstWisdomVipApply, IHttpResponseListener<TRspBase> {
    @Override
    public void onSuccess(TRspBase TRspBase) throws Exception {
        if (isNoAttach()) {
            return;
        }
        getView().hideLoading();
        if (TRspBase.isSuccess()) {
            // Both branches pass the server message; only the view method that receives it
            // differs.
            getView().vipApplySuccess(TRspBase.getMsg());
        } else {
            getView().vipApplyError(TRspBase.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
            return;
        }
        getView().hideLoading();
        getView().vipApplyError(e.getMsg());
    }

    @Override
    public void vipApply(String type, String money) {
        if (isNoAttach()) {
            return;
        }
        // A null or empty money value stops here. The view shows a toast asking the user to leave
        // the page and enter again, and no loading or request is started.
        if (TextUtils.isEmpty(money)) {
            getView().showToast("请退出该页面重新进入尝试!", Toast.LENGTH_SHORT);
            return;
        }
        getView().showLoading("", false);
        Map<String, String> paramsMap = new HashMap<>();
        // type is not checked and is sent as given, even when null or empty.
        paramsMap.put("doType", type);
        paramsMap.put("money", money);
        // The upgrade uses key 1, while the amount lookup in getVIPApplyMoney uses key 2.
        putSubscribe(1, execute(create(IRxHttpUserService.class).upgradeToVIP(getBaseparams(paramsMap)), this));
    }

    @Override
    public void getVIPApplyMoney() {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        HashMap<String, String> paramsMap = new HashMap<>();
        putSubscribe(2, execute(create(IRxHttpUserService.class).getVIPApplyMoney(getBaseparams(paramsMap)),
                new IHttpResponseListener<TRspBase<String>>() {
                    @Override
                    public void onSuccess(TRspBase<String> stringTRspBase) throws Exception {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        if (stringTRspBase.isSuccess()) {
                            // The amount arrives as a String and is forwarded unchanged.
                            getView().getVIPApplyMoneySuccess(stringTRspBase.getData());
                        } else {
                            getView().showToast(stringTRspBase.getMsg(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ResponeHandleException e) {
                        if (isNoAttach()) {
                            return;
                        }
                        getView().hideLoading();
                        // This error path reads getMessage(), while onError above uses getMsg().
                        getView().showToast(e.getMessage(), Toast.LENGTH_SHORT);
                    }
                }));
    }
}
