/*
 * Drives a withdrawal to a bank card in three steps. getSurplusMoney fetches
 * RWisdomDefaultBankInfo through the presenter's own onSuccess and onError. saveMoney checks the
 * typed amount against surplusMoney and the chosen card, and if all checks pass it asks the view
 * for a cash password through putCashMoneyPwd. doSaveMoneyAction sends the card id, password and
 * amount to applyCash and reports a token or an error. It runs none of these checks itself, so it
 * depends on saveMoney having accepted the same amount and card.
 */
package com.zalravo.pst.pstwisdom;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.wisdom.RHueToken;
import com.zalravo.wisdom.RWisdomDefaultBankInfo;

import java.util.HashMap;
import java.util.Map;

class PstWisdomGetMoney extends AbstractPstHttp<IPstWisdomGetMoney.IVGetMoney> implements IPstWisdomGetMoney, IHttpResponseListener<TRspBase<RWisdomDefaultBankInfo>> {

    @Override
    public void saveMoney(String surplusMoney, String inputMoney, RWisdomDefaultBankInfo defaultBankInfo) {
        if (isNoAttach()) {
            return;
        }

        if (TextUtils.isEmpty(inputMoney)) {
            getView().showToast("请输入转出金额!", Toast.LENGTH_SHORT);
            return;
        }
        // Both amounts are parsed before any other check. A non-numeric inputMoney shows the invalid
        // amount message. A non-numeric surplusMoney throws NumberFormatException, and a null
        // surplusMoney throws NullPointerException.
        Double startMoney;
        try {
            startMoney = Double.valueOf(inputMoney);
        } catch (NumberFormatException e) {
            getView().showToast("请输入正确的转出金额！", Toast.LENGTH_SHORT);
            return;
        }
        Double maxMoney = Double.valueOf(surplusMoney);
        // Card checks come after parsing. A null info object, a null cid or a cid below 1 all give
        // the same choose-a-card toast.
        if (defaultBankInfo == null) {
            getView().showToast("请选择一张银行卡！", Toast.LENGTH_SHORT);
            return;
        }
        if (defaultBankInfo.getCid() == null) {
            getView().showToast("请选择一张银行卡！", Toast.LENGTH_SHORT);
            return;
        }
        if (Integer.valueOf(defaultBankInfo.getCid()) < 1) {
            getView().showToast("请选择一张银行卡！", Toast.LENGTH_SHORT);
            return;
        }
        // Amounts below 0.001 are refused, so "0" or "-5" fail here. An amount equal to the limit
        // passes. Above it, with surplus "100" and input "150.5", the toast reads 您最多可以转出 100.0 元！
        // because the Double prints with a decimal.
        if (startMoney < 0.001) {
            getView().showToast("请输入正确的转出金额！", Toast.LENGTH_SHORT);
            return;
        }
        if (startMoney > maxMoney) {
            getView().showToast("您最多可以转出 " + maxMoney + " 元！", Toast.LENGTH_SHORT);
            return;
        }
        // No request is sent at this point; the view only receives the parsed amount so it can
        // collect a password.
        getView().putCashMoneyPwd(startMoney);//输入转钱密码
    }

    @Override
    public void doSaveMoneyAction(double startMoney, RWisdomDefaultBankInfo defaultBankInfo, String cashMoneyPwd) {
        if (isNoAttach()) {
            return;
        }
        getView().showLoading("", false);
        Map<String, String> param = new HashMap<>();
        param.put("bankCardId", String.valueOf(defaultBankInfo.getCid()));
        param.put("cashPwd", cashMoneyPwd);
        // String.valueOf(double) gives text such as "50.0" for 50 and "1.0E7" for 1e7.
        param.put("cashMoney", String.valueOf(startMoney));
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).applyCash(getBaseparams(param)), new IHttpResponseListener<TRspBase<RHueToken>>() {
            @Override
            public void onSuccess(TRspBase<RHueToken> tRspBase) throws Exception {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                if (tRspBase.isSuccess()) {
                    // Loading is hidden first on both paths. On success, the token from the
                    // reply's data is what the view receives.
                    getView().doSaveMoneyActionSuccess(tRspBase.getData().getToken());
                } else {
                    getView().doSaveMoneyActionError(tRspBase.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) {
                    return;
                }
                getView().hideLoading();
                getView().doSaveMoneyActionError(e.getMsg());
            }
        }));
    }

    //请求转出金额
    @Override
    public void getSurplusMoney() {
        if (isNoAttach()) {
            return;
        }
        // The map stays empty, so only what getBaseparams adds is sent.
        Map<String, String> param = new HashMap<>();

        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).queryDefaultBankInfo(getBaseparams(param)), this));
    }

    @Override
    public void onSuccess(TRspBase<RWisdomDefaultBankInfo> tRspBase) throws Exception {
        if (isNoAttach()) {
            return;
        }
        if (tRspBase.isSuccess()) {
            // These class-level callbacks answer only queryDefaultBankInfo; applyCash has its own
            // listener above.
            getView().getSurplusMoneySuccess(tRspBase.getData());
        } else {
            getView().getSurplusMoneyError(tRspBase.getMsg());
        }

    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
            return;
        }
        getView().getSurplusMoneyError(e.getMsg());

    }
}
