/*
 * Runs the same SMS and voice button pair, but builds the request itself. The constructor fixes
 * the module type and callback, and build sets up the buttons. On a click, it reads the phone
 * number from the callback and packs it with the module type and a channel code into a
 * ReqSendCodeWisdom. It then passes that to onClickCode, and the caller reports the outcome with
 * setCodeSuccess or setCodeError. Channel "1" is SMS and "2" is voice throughout.
 */
package com.zalravo.dispatch.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zalravo.dispatch.R;
import com.zalravo.req.ReqSendCodeWisdom;
import com.zalravo.ui.widget.RxTimeButton;
import com.zalravo.util.UtilSoftKeyboard;

public class UtilWisdomAuthCode implements RxTimeButton.IntervalListener, View.OnClickListener {
    RxTimeButton msgCode;
    RxTimeButton voiceCode;
    View tvVoiceimage;
    IOnCallback onCallback;
    View voicecodeConfig;
    String moduleType;

    public interface IOnCallback {
        public String getPhone();
        public void onClickCode(ReqSendCodeWisdom wisdom);
        public void showToast(String msg);
    }

    public UtilWisdomAuthCode(String moduleType, IOnCallback onCallback) {
        this.moduleType = moduleType;
        this.onCallback = onCallback;
    }

    /**
     * Returns this so it can be chained after construction. It must be called before any click or
     * status method, because they use the views stored here.
     */
    public UtilWisdomAuthCode build(RxTimeButton msgCode, RxTimeButton voiceCode, View tvVoiceimage, View voicecodeConfig) {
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
        return this;
    }

    /**
     * type is expected to be "1" or "2", the codes set in onClick. Any other string disables both
     * buttons without starting a countdown, so they stay disabled until setCodeError runs.
     */
    public void setCodeSuccess(String type, int interval) {
        msgCode.setTextColor(Color.parseColor("#c2c2c2"));
        msgCode.setEnabled(false);
        voiceCode.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.voicecode_gray, 0, 0, 0);
        voiceCode.setTextColor(Color.parseColor("#c2c2c2"));
        voiceCode.setEnabled(false);
        switch (type) {
            case "2":
                tvVoiceimage.setVisibility(View.GONE);
                voiceCode.startInterval(interval);
                break;
            case "1":
                msgCode.startInterval(interval);
                break;
        }
    }

    public void setCodeError() {
        msgCode.setTextColor(Color.parseColor("#36a0f8"));
        msgCode.setEnabled(true);
        voiceCode.setTextColor(Color.parseColor("#36a0f8"));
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
        // The keyboard is hidden on every tap, before the callback and phone number are checked.
        UtilSoftKeyboard.hide(v);
        if (onCallback == null)
            return;
        String mobile = onCallback.getPhone();
        // With no phone number, the user gets a toast and no request is built, and both buttons
        // keep their current state.
        if (TextUtils.isEmpty(mobile)) {
            onCallback.showToast("请输入手机号码");
            return;
        }
        ReqSendCodeWisdom wisdom = new ReqSendCodeWisdom();
        wisdom.setMobile(mobile);
        wisdom.setModuleType(moduleType);

        v.setEnabled(false);
        if (v == msgCode) {
            voicecodeConfig.setVisibility(View.VISIBLE);
            wisdom.setType("1");
        } else if (v == voiceCode) {
            wisdom.setType("2");
        }
        // No countdown starts here. It starts when the caller reports success through
        // setCodeSuccess.
        onCallback.onClickCode(wisdom);
        v.setEnabled(true);
    }
}
