/*
 * Sends two requests for one bank-card screen: setting a card as the default and deleting a card.
 * Set-default uses the presenter itself as listener, so the class-level onSuccess and onError
 * report only set-default outcomes. Delete carries its own anonymous listener with separate view
 * callbacks. Neither path shows or hides a loading indicator.
 */
package com.zalravo.pst.pstwisdom;

import android.widget.Toast;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomPayService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;

import java.util.HashMap;
import java.util.Map;

public class PstWisdomBankDetails extends AbstractPstHttp<IPstWisdomBankDetails.IVWisdomDetailsView> implements IPstWisdomBankDetails, IHttpResponseListener<TRspBase> {

    //设置默认主账户请求
    @Override
    public void setWisdomBankDefualt(String id) {
        if (isNoAttach()) return;
        Map<String, String> param = new HashMap<>();//协议参数
        // Both requests send type "1" alongside their own id field.
        param.put("type", "1");
        param.put("id", id);
        putSubscribe(2, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).toDefault(getBaseparams(param)), this));
    }

    //删除银行卡请求
    @Override
    public void deleteWisdomBank(String bankCardId) {
        if (isNoAttach()) return;
        // Only null is refused here; an empty id string still goes to the server.
        if (bankCardId == null) {
            getView().showToast("未获取到银行卡,无法删除!", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> param = new HashMap<>();//协议参数
        param.put("bankCardId", bankCardId);
        param.put("type", "1");
        // The anonymous listener keeps delete results apart from set-default results, which the
        // class-level callbacks handle.
        putSubscribe(0, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).deleteBankSettle(getBaseparams(param)), new IHttpResponseListener<TRspBase>() {
            @Override
            public void onSuccess(TRspBase bean) throws Exception {
                if (isNoAttach()) return;
                if (bean.isSuccess()) {
                    getView().deleteWisdomBankSuccess(bean.getMsg());
                } else {
                    getView().deleteWisdomBankError(bean.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().deleteWisdomBankError(e.getMsg());
            }
        }));
    }

    @Override
    public void onSuccess(TRspBase bean) throws Exception {
        // Returns before touching the view when isNoAttach() is true, as every callback here does.
        if (isNoAttach()) return;
        if (bean.isSuccess()) {
            getView().setWisdomBankDefualtSuccess(bean.getMsg());
        } else {
            getView().setWisdomBankDefualtError(bean.getMsg());
        }

    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().setWisdomBankDefualtError(e.getMsg());
    }
}
