/*
 * Presenter for binding a bank card through IRxWisdomPayService at the config base URL.
 * getOpenBank looks up the opening bank for a card number and returns it through an anonymous
 * listener, with no loading indicator. addWisdomBank checks its inputs locally, then sends bank
 * name, card number and holder name. Its reply comes back through this class's own
 * onSuccess/onError, which hide the loading indicator it showed. Each request wraps its map with
 * getBaseparams.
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
import com.zalravo.wisdom.settlebank.RSettleBankChanle;

import java.util.HashMap;
import java.util.Map;

public class PstWisdomAddBank extends AbstractPstHttp<IPstWisdomAddBank.IVWisdomAddBankView> implements IPstWisdomAddBank, IHttpResponseListener<TRspBase> {


    @Override
    public void addWisdomBank(String cardCode, String personName, String bankTitle) {
        if (isNoAttach()) return;
        // Checks run in this order: bank title, holder name, card number. The first empty field
        // shows a short toast and returns before loading is shown or anything is sent.
        if (TextUtils.isEmpty(bankTitle)) {
            getView().showToast("银行卡开户行不能为空!", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(personName)) {
            getView().showToast("持卡人姓名不能为空!", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(cardCode)) {
            getView().showToast("请输入银行卡号!", Toast.LENGTH_SHORT);
            return;
        }
        getView().showLoading("", false);
        IRxWisdomPayService rxWisdomPayService = create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class);
        Map<String, String> data = new HashMap<>();
        // The view's bankTitle is sent as "bankName", cardCode as "bankNo", and personName as
        // "customerName".
        data.put("bankName", bankTitle);
        data.put("bankNo", cardCode);
        data.put("customerName", personName);
        putSubscribe(1, execute(rxWisdomPayService.addBankUserCard(getBaseparams(data)), this));
    }

    @Override
    public void getOpenBank(String cardCode) {
        if (isNoAttach()) return;
        // An empty card number is rejected locally with the same prompt that addWisdomBank uses.
        if (TextUtils.isEmpty(cardCode)) {
            getView().showToast("请输入银行卡号!", Toast.LENGTH_SHORT);
            return;
        }

        IRxWisdomPayService rxWisdomPayService = create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class);
        Map<String, String> data = new HashMap<>();
        data.put("bankNo", cardCode);
        putSubscribe(0, execute(rxWisdomPayService.getOpeningBank(getBaseparams(data)), new IHttpResponseListener<TRspBase<RSettleBankChanle>>() {
            @Override
            public void onSuccess(TRspBase<RSettleBankChanle> base) throws Exception {
                if (isNoAttach()) return;
                if (base.isSuccess()) {
                    // Only the opening-bank field of the reply is passed on. The rest of
                    // RSettleBankChanle is ignored.
                    getView().getOpenBankSuccess(base.getData().getOpeningBank());
                } else {
                    getView().getOpenBankError(base.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException ex) {
                if (isNoAttach()) return;
                getView().getOpenBankError(ex.getMsg());
            }
        }));
    }

    @Override
    public void onSuccess(TRspBase base) throws Exception {
        if (isNoAttach()) return;
        getView().hideLoading();
        if (base.isSuccess()) {
            getView().addWisdomBankSuccess(base.getMsg());
        } else {
            getView().addWisdomBankError(base.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException ex) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().addWisdomBankError(ex.getMsg());
    }

}
