/*
 * Presenter for setting the cash password, used in two steps. verify checks the two entries
 * locally and, when they match, hands the value to the view's makeMD5. setCashPwd then sends
 * whatever string it is given as the "password" field to resetPassword. This class handles that
 * reply itself.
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
import com.zalravo.wisdom.RSetPassWord;

import java.util.HashMap;
import java.util.Map;

public class PstSetCashPwd extends AbstractPstHttp<IPstSetCashPwd.IViewSetCashPwd> implements IPstSetCashPwd, IHttpResponseListener<TRspBase<RSetPassWord>> {

    @Override
    public void onSuccess(TRspBase<RSetPassWord> base) throws Exception {
        if (isNoAttach()) return;
        getView().hideLoading();
        if (base.isSuccess()) {
            // On success the view gets the server's message, not the RSetPassWord data.
            getView().setCashPwdSuccess(base.getMsg());
        } else {
            getView().setCashPwdError(base.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException ex) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().setCashPwdError(ex.getMsg());
    }

    @Override
    public void setCashPwd(String passWord) {
        if (isNoAttach()) return;
        // Unlike the list screens, this passes false as the second loading argument.
        getView().showLoading("", false);
        IRxWisdomPayService rxWisdomPayService = create(HttpApplication.getConfigZYB(), IRxWisdomPayService.class);
        Map<String, String> data = new HashMap<>();
        data.put("password", passWord);
        putSubscribe(0, execute(rxWisdomPayService.resetPassword(getBaseparams(data)), this));
    }

    @Override
    public void verify(String cashPwd, String cashPwdAgain) {
        if (isNoAttach()) return;
        if (TextUtils.isEmpty(cashPwd)) {
            getView().showToast("请输入资金密码！", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(cashPwdAgain)) {
            getView().showToast("请输入再次确认密码！", Toast.LENGTH_SHORT);
        } else {
            if (cashPwd.equals(cashPwdAgain)) {
                // The matching plain value goes to the view rather than to setCashPwd directly.
                getView().makeMD5(cashPwd);
            } else {
                getView().showToast("两次输入的密码不一致！", Toast.LENGTH_SHORT);
            }
        }
    }


}
