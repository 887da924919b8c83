/*
 * Runs the first forgotten-password step. It checks the mobile number locally, then hands code
 * requests and code checks to an IAucthCodeServer and receives their results as that server's
 * listener. getCode stores the chosen code type in a field that authCode later sends, so
 * verification uses the type of the last accepted request. Every entry point and callback returns
 * early when no view is attached.
 */
package com.zalravo.pst.user.forget;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.zalravo.mvp.AbstractPstBase;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.util.UtilTool;

//忘记密码
public class PstForget extends AbstractPstBase<IPstForget.IVForget> implements IPstForget, IAucthCodeServer.OnAuthCodeListener {

    /**
     * Defaults to MSG, so authCode still sends a type if no getCode call has passed validation.
     */
    IAucthCodeServer.AucthType type = IAucthCodeServer.AucthType.MSG;
    IAucthCodeServer aucthCodeServer;

    public PstForget() {
        aucthCodeServer = IAucthCodeServer.Builder.build();
    }

    @Override
    public void getCode(IAucthCodeServer.AucthType type, String mobile, String appAuthentication) {
        if (isNoAttach()) return;
        if (TextUtils.isEmpty(mobile)) {
            getView().setCodeError(type, "手机号码不能空");
        } else if (!UtilTool.isMobileNO(mobile)) {
            getView().setCodeError(type, "手机号码格式不正确");
        } else {
            getView().showLoading("", false);
            // The type is stored only after validation passes, so a rejected number leaves the
            // previous type in place.
            this.type = type;
            // Uses subscription number 1 here and 2 for verification, keeping the two requests
            // under separate keys.
            putSubscribe(1, aucthCodeServer.getCodeAucthForgetPhone(mobile, true, this.type, appAuthentication, "3", this));
        }
    }

    @Override
    public void authCode(String mobile, String code, String appAuthentication) {
        if (isNoAttach()) return;
        if (TextUtils.isEmpty(mobile)) {
            getView().showToast("手机号码不能空", Toast.LENGTH_SHORT);
        } else if (!UtilTool.isMobileNO(mobile)) {
            getView().showToast("手机号码格式不正确", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(code)) {
            getView().showToast("验证码不能为空", Toast.LENGTH_SHORT);
        } else {
            getView().showLoading("", false);
            // Sends this.type, the type from the last accepted getCode, rather than taking a type
            // from the caller.
            putSubscribe(2, aucthCodeServer.aucthCodeOK(mobile, code, this.type, appAuthentication, this));
        }
    }

    @Override
    public void onCodeResult(IAucthCodeServer.AucthType aucthType, boolean isSuccess, String msg) {
        if (isNoAttach()) return;
        getView().hideLoading();
        if (isSuccess) {
            // On success the view is given 60 as the time value, together with the type reported
            // by the server.
            getView().setCodeSuccess(aucthType, 60);
        } else {
            getView().setCodeError(aucthType, msg);
        }
    }

    @Override
    public void onCodeVerify(boolean isAuthCode, String msg) {
        if (isNoAttach()) return;
        getView().hideLoading();
        if (isAuthCode) {
            getView().setGotoForgetStep2UI();
        } else {
            // A failed verification only shows the message centred; the view stays on step one.
            getView().showToast(msg,Toast.LENGTH_SHORT,Gravity.CENTER);
        }
    }

}
