/*
 * Checks a password change locally, then sends the old and new passwords to the user service and
 * reports the server's answer to the view. Validation stops at the first failure with a toast,
 * except for a weak new password, which opens the prompt dialog instead. The server result arrives
 * in onSuccess or onError, and both hide the loading shown before the request.
 */
package com.zalravo.pst.user.info;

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

class PstEditPwd extends AbstractPstHttp<IPstEditPwd.IVEditPwd> implements IPstEditPwd , IHttpResponseListener<TRspBase> {

    @Override
    public void updatePwd(String oldPwd, String newPwd, String confirmPwd) {
        if (isNoAttach()) {
            return;
        }
        if (TextUtils.isEmpty(oldPwd)) {
            getView().showToast("请输入旧密码", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            getView().showToast("请输入新密码", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            getView().showToast("请再次输入新密码", Toast.LENGTH_SHORT);
            return;
        }
        // TextUtils.equals compares contents, so "abc1" with "abc1" passes while "abc1" with
        // "abc2" stops here; confirmPwd itself is never sent.
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            getView().showToast("两次输入新密码不一致", Toast.LENGTH_SHORT);
            return;
        }

        // Strength is checked only after both entries match, so a mismatch is reported before a
        // weak password.
        if (StringUtilKt.checkPwdRobustness(newPwd) == false){

            getView().showPwdPromptDialog();

            return;
        }

        getView().showLoading("",false);
        IRxHttpUserService userService = create(IRxHttpUserService.class);
        Map<String, String> map = getBaseparams(new HashMap<>(10));
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        putSubscribe(10, execute(userService.updatePwd(map), this));
    }

    @Override
    public void onSuccess(TRspBase base) throws Exception {
        if (isNoAttach()) {
            return;
        }

        getView().hideLoading();
        if (base.isSuccess()) {
            getView().setSuccess();
        } else {
            // A non-success response passes on the server's own code and message.
            getView().setError(base.getCode(), base.getMsg());
        }
    }

    @Override
    public void onError(ResponeHandleException e) {
        if (isNoAttach()) {
            return;
        }

        getView().hideLoading();
        getView().setError(e.getCode(), e.getMsg());
    }
}
