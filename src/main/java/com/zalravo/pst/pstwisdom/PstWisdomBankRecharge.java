/*
 * Asks the applyRecharge service for a recharge URL built from an amount, a channel type and a
 * subsidiary id, then hands the URL or an error message to the view. Unlike the map-based
 * requests, it sends a typed ReqBank body and reads a BaseRsp reply through an anonymous listener.
 */
package com.zalravo.pst.pstwisdom;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxWisdomNewService;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.req.ReqBank;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.RspBank;

public class PstWisdomBankRecharge extends AbstractPstHttp<IPstWisdomBankRecharge.IVWisdomBankRechargeView> implements IPstWisdomBankRecharge {

    @Override
    public void bankChargeUrl(String payment, String channelType, String subsidiaryId) {
        if (isNoAttach()) return;
        // Only null or the exact string "0" is refused, so values such as "0.00" or an empty
        // string pass on to the server. channelType and subsidiaryId are not checked.
        if (payment == null || TextUtils.equals("0", payment)) {
            getView().showToast("未获取到转入金额", Toast.LENGTH_SHORT);
            return;
        }
        getView().showLoading("", true);
        ReqBank reqBank = new ReqBank();
        reqBank.setChannelType(channelType);
        reqBank.setPayment(payment);
        reqBank.setSubsidiaryId(subsidiaryId);
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomNewService.class).applyRecharge(reqBank), new IHttpResponseListener<BaseRsp<RspBank>>() {
            @Override
            public void onSuccess(BaseRsp<RspBank> bean) throws Exception {
                if (isNoAttach()) return;
                getView().hideLoading();
                // A reply counts as usable only when success() is true and data is present.
                // Otherwise the bean's message goes to the error callback.
                if (bean.success() && bean.getData() != null) {
                    getView().bankChargeUrlSuccess(bean.getData().getRechargeUrl());
                } else {
                    getView().bankChargeUrlError(bean.getMsg());
                }
            }

            @Override
            public void onError(ResponeHandleException e) {
                if (isNoAttach()) return;
                getView().hideLoading();
                getView().bankChargeUrlError(e.getMsg());
            }
        }));
    }


}
