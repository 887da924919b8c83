/*
 * Drives a pair of countdown buttons that request an SMS or a voice verification code. init sets
 * up both buttons' labels, click handling and countdown listener, and forwards clicks to
 * IOnCallback. The caller then reports the outcome with setCodeSuccess or setCodeError. While a
 * countdown runs, both buttons are greyed and disabled. When it ends, interval re-enables them in
 * blue.
 */
package com.zalravo.dispatch.util;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IView;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.ui.widget.RxTimeButton;

public class UtilAuthCode implements RxTimeButton.IntervalListener, View.OnClickListener {
    RxTimeButton msgCode;
    RxTimeButton voiceCode;
    View tvVoiceimage;
    IOnCallback onCallback;
    View voicecodeConfig;
    public interface IOnCallback {
        void sendMsgCode();
        void sendVoiceCode();
    }
    IView iView;
    /**
     * Must run before any other method, because setCodeSuccess, setCodeError and onClick all use
     * the views stored here.
     */
    public void init(IView iView, RxTimeButton msgCode, RxTimeButton voiceCode, View tvVoiceimage, View voicecodeConfig) {
        this.iView = iView;
        this.msgCode = msgCode;
        this.voiceCode = voiceCode;
        this.tvVoiceimage = tvVoiceimage;
        this.voicecodeConfig = voicecodeConfig;
        msgCode.setTextContent("获取验证码", "倒计时%s(S)", "重新获取验证码");
        msgCode.setIntervalListener(this);
        msgCode.setOnClickListener(this);

        voiceCode.setTextContent("获取语音验证码",
                "<font color=\"#36a0f8\">%s(S)</font><font color=\"#c2c2c2\">后重新发送语音验证码</font>",
                "重新发送语音验证码");
        voiceCode.setIntervalListener(this);
        voiceCode.setOnClickListener(this);

    }
    public void setOnCallback(IOnCallback onCallback){
        this.onCallback = onCallback;
    }
    /**
     * Disables both buttons, but only the one matching type starts counting down. The VOICE case
     * also hides tvVoiceimage and shows a long, centred toast.
     */
    public void setCodeSuccess(IAucthCodeServer.AucthType type, int interval) {
        msgCode.setTextColor(Color.parseColor("#c2c2c2"));
        msgCode.setEnabled(false);
        voiceCode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.voicecode_gray, 0, 0, 0);
        voiceCode.setTextColor(Color.parseColor("#c2c2c2"));
        voiceCode.setEnabled(false);
        switch (type) {
            case VOICE:
                tvVoiceimage.setVisibility(View.GONE);
                voiceCode.startInterval(interval);
                iView.showToast("稍后将有客服电话拨打给您,告知验证码,请耐心等待...", Toast.LENGTH_LONG, Gravity.CENTER);
                break;
            case MSG:
                msgCode.startInterval(interval);
                iView.showToast("短信验证码发送成功!", Toast.LENGTH_SHORT);
                break;
        }
    }

    public void setCodeError() {
        msgCode.setTextColor(Color.parseColor("#587EDA"));
        msgCode.setEnabled(true);
        voiceCode.setTextColor(Color.parseColor("#587EDA"));
        voiceCode.setEnabled(true);
        voiceCode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.voicecode_blue, 0, 0, 0);
    }

    @Override
    public void interval(boolean b) {
        if (b) {
            return;
        }
        if (msgCode != null && voiceCode != null) {
            setCodeError();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until setOnCallback has supplied a callback.
        if (onCallback == null)
            return;
        if (v == msgCode) {
            // An SMS request reveals voicecodeConfig before the request is sent, so the voice
            // option appears after the first SMS attempt.
            voicecodeConfig.setVisibility(View.VISIBLE);
            onCallback.sendMsgCode();
        } else if (v == voiceCode) {
            onCallback.sendVoiceCode();
        }
    }
    public void onDestroy() {
    }
}
