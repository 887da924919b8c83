/*
 * Drives registration step 3 through an IAucthCodeServer instance. getCode validates the phone and
 * requests a code. It remembers the requested type so that authCode later verifies with the same
 * type. Results come back through the listener callbacks onCodeResult, onCodeVerify and the two
 * video-path methods. Each of these first checks isNoAttach, hides loading and then forwards to
 * the view. Each request is stored with putSubscribe under an integer key.
 */
package com.zalravo.pst.user.register;

import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.mvp.AbstractPstBase;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.util.UtilTool;

public class PstRegisterStep3 extends AbstractPstBase<IPstRegisterStep3.IVRegisterStep1> implements IPstRegisterStep3,
        IAucthCodeServer.OnAuthCodeListener, IAucthCodeServer.OnGetVideoPathListener {
    /**
     * The code type last requested in getCode, defaulting to MSG when the user verifies without
     * requesting first. authCode sends it so verification uses the same channel as the request.
     */
    IAucthCodeServer.AucthType type = IAucthCodeServer.AucthType.MSG;
    private IAucthCodeServer codeServer = IAucthCodeServer.Builder.build();

    public PstRegisterStep3() {
        // Sets the platform on the code server once, before any request this presenter makes.
        codeServer.setPlatform("3");
    }

    /**
     * 获取验证码
     *
     * @param type  短信/语音
     * @param phone 手机
     * @param pic   图形验证码
     */
    @Override
    public void getCode(IAucthCodeServer.AucthType type, String phone, String pic) {
        // Without an attached view there is nowhere to report errors, so the request is skipped
        // entirely.
        if (isNoAttach())
            return;
        if (TextUtils.isEmpty(phone)) {
            getView().setCodeError(type, "请填写手机号不能为空!");
            return;
        }
        // The phone is trimmed before the format check and before sending, so surrounding spaces
        // neither fail validation nor reach the server.
        if (!UtilTool.isMobileNO(phone.trim())) {
            getView().setCodeError(type, "填写手机号格式不正确!");
            return;
        }
        getView().showLoading("正在载入", false);
        // The type is stored only after validation passes, so a rejected request leaves the
        // previous type in place.
        this.type = type;
        putSubscribe(0, codeServer.getCodeAucthPhone(phone.trim(), false, type, pic, this));

    }

    /**
     * 校验短信验证码
     *
     * @param phone 手机
     * @param code  短信验证码
     */
    @Override
    public void authCode(String phone, String code) {
        if (isNoAttach())
            return;
        if (TextUtils.isEmpty(phone)) {
            getView().showToast("手机号码不能空", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            getView().showToast("验证码不能为空", Toast.LENGTH_SHORT);
            return;
        }
        getView().showLoading("", false);
        // Uses the stored type rather than taking one as a parameter, which ties verification to
        // the last successful getCode call.
        putSubscribe(1, codeServer.aucthCodeOK(phone.trim(), code.trim(), type, PstRegisterStep3.this));
    }

    /** 获取视频地址 */
    @Override
    public void getVideoPath(int firstType, int registType) {
        getView().showLoading("", false);
        // Unlike the other requests, this one needs no input checks. The first and registration
        // type values are passed straight to the server.
        putSubscribe(1, codeServer.getVideoPath(firstType, registType, PstRegisterStep3.this));
    }

    @Override
    public void onCodeResult(IAucthCodeServer.AucthType type, boolean isSuccess, String msg) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        // On success the view gets 60 as its outLimitSecond value. On failure it gets the server
        // message for the same type.
        if (isSuccess)
            getView().setCodeSuccess(type, 60);
        else
            getView().setCodeError(type, msg);
    }

    @Override
    public void onCodeVerify(boolean isCodeLogin, String msg) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        // Only a true result moves the user to step 4. Otherwise the server message is shown and
        // the user stays on this step.
        if (isCodeLogin) {
            getView().setGotoRegisterStep4UI();
        } else {
            getView().showToast(msg, Toast.LENGTH_SHORT);
        }
    }

    /** 获取视频地址的回调 */
    @Override
    public void onGetVideoPathSuccess(RspGetVideoPath videoPath) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        getView().setVideoPath(videoPath);
    }

    @Override
    public void onGetVideoPathFailed(String msg) {
        if (isNoAttach())
            return;
        getView().hideLoading();
        getView().showToast(msg, Toast.LENGTH_SHORT);
        // After a failure the video area is hidden so no stale or empty player stays on screen.
        getView().hideVideoPath();
    }

}
