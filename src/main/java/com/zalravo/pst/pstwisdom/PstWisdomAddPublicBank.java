/*
 * Validates three inputs for a company bank card, posts them to the addCompanyBankCard service and
 * passes the result to the view. The presenter is its own listener, so onSuccess and onError below
 * answer only this request. Each of them clears the loading indicator shown before the call and
 * passes the server message to the view.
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

import java.util.HashMap;
import java.util.Map;

public class PstWisdomAddPublicBank extends AbstractPstHttp<IPstWisdomAddPublicBank.IVWisdomAddPublicBankView> implements IPstWisdomAddPublicBank, IHttpResponseListener<TRspBase> {

    //添加公司银行卡请求
    @Override
    public void addWisdomPublicBank(String bankNo, String customerName, String bankName) {
        if (isNoAttach()) return;
        // Checks run in the order bankName, customerName, bankNo. Only the first empty field gets
        // a toast, and no request is sent.
        if (TextUtils.isEmpty(bankName)) {
            getView().showToast("请选择公卡类型!", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(customerName)) {
            getView().showToast("公司名称不能为空!", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            getView().showToast("请输入银行卡号!", Toast.LENGTH_SHORT);
            return;
        }
        getView().showLoading("", false);
        Map<String, String> param = new HashMap<>();//协议参数
        param.put("bankName", bankName);
        param.put("bankNo", bankNo);//银行卡号
        param.put("customerName", customerName);
        // getBaseparams wraps the three fields before the service call, and the reply comes back
        // to this presenter's own callbacks.
        putSubscribe(1, execute(create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class).addCompanyBankCard(getBaseparams(param)) , this));

    }

    @Override
    public void onSuccess(TRspBase bean) throws Exception {
        if (isNoAttach()) return;
        getView().hideLoading();
        if (bean.isSuccess()) {
            getView().addWisdomPublicBankSuccess(bean.getMsg());
        } else {
            getView().addWisdomPublicBankError(bean.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().addWisdomPublicBankError(e.getMsg());
    }
}
