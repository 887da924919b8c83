/*
 * Runs the second forgotten-password step. updatePwd validates the input, and only then posts the
 * new password and mobile to editPassword, with this class as the response listener. Validation
 * stops at the first failure in this order: empty mobile, either password empty, the two
 * differing, then checkPwdRobustness. A weak password opens the prompt dialog instead of a toast.
 */
package com.zalravo.pst.user.forget;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.http.api.IRxHttpUserService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.util.StringUtilKt;

import java.util.HashMap;
import java.util.Map;

//忘记密码第二步
public class PstForget2 extends AbstractPstHttp<IPstForget2.IVForget2> implements IPstForget2, IHttpResponseListener<TRspBase> {

    @Override
    public void updatePwd(String mobile, String newPwd, String newPwdAgin) {
        if (isNoAttach()) return;
        if (TextUtils.isEmpty(mobile)) {
            getView().showToast("手机号码不能空", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdAgin)) {
            getView().showToast("密码不能为空", Toast.LENGTH_SHORT);
        } else if (!TextUtils.equals(newPwd, newPwdAgin)) {
            getView().showToast("两次输入新密码不一致", Toast.LENGTH_SHORT);
        } else if (!StringUtilKt.checkPwdRobustness(newPwd)){
            getView().showPwdPromptDialog();
        }else {
            getView().showLoading("", false);
            // The map carries only password and mobile; the repeated password is compared locally
            // and is not sent.
            Map<String, String> params = new HashMap<>(2);
            params.put("password", newPwd);
            params.put("mobile", mobile);
            putSubscribe(1, execute(create(IRxHttpUserService.class).editPassword(params), this));
        }
    }

    @Override
    public void onSuccess(TRspBase base) {
        if (isNoAttach()) return;
        getView().hideLoading();
        if (base.isSuccess()) {
            getView().setSuccess();
        } else {
            // A reply that is not successful and a transport error both reach setError with a code
            // and message, so the view handles one error path.
            getView().setError(base.getCode(), base.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) return;
        getView().hideLoading();
        getView().setError(e.getCode(), e.getMsg());
    }
}
