package com.zalravo.server.common;

import com.zalravo.req.RspGetVideoPath;
import com.zalravo.rsp.RspMessageToken;

import rx.Subscription;

/**
 * Verification code and video link service. Instances come from Builder.build().
 */
public interface IAucthCodeServer {

    /**
     * 基础平台
     */
    String PLATFORM_TYPE_1 = "1";
    /**
     * 物流平台（招商平台）
     */
    String PLATFORM_TYPE_2 = "2";
    String PLATFORM_TYPE_3 = "3";

    /**
     * Every build returns a new AuthCodeServer, so platform and services are per instance.
     */
    final class Builder {
        public static IAucthCodeServer build() {
            return new AuthCodeServer();
        }

        private Builder() {
        }
    }

    /**
     * The value is sent as the verification code type: 1 for SMS, 2 for voice.
     */
    enum AucthType {
        MSG(1), VOICE(2);

        public int value;

        AucthType(int value) {
            this.value = value;
        }
    }

    /**
     * onCodeResult reports sending a code, and onCodeVerify reports checking one. Both are skipped
     * when the listener passed in is null.
     */
    interface OnAuthCodeListener {

        /**
         * 获取验证码的结果
         *
         * @param authType  类型
         * @param isSuccess 是否成功
         * @param message   提示
         */
        void onCodeResult(AucthType authType, boolean isSuccess, String message);

        /**
         * 验证码的结果
         *
         * @param isSuccess 是否验证成功
         */
        void onCodeVerify(boolean isSuccess, String message);
    }

    interface OnAuthCodeWisdomListener {

        /**
         * 验证码的结果
         *
         * @param isSuccess 是否验证成功
         */
        void onCodeVerify(boolean isSuccess, String message, RspMessageToken rspMessageToken);

        /**
         * 获取验证码的结果
         *
         * @param authType  类型
         * @param isSuccess 是否成功
         */
        void onCodeResult(AucthType authType, boolean isSuccess, String message);
    }

    /**
     * onGetVideoPathFailed gets null when the server returned no result.
     */
    interface OnGetVideoPathListener {

        void onGetVideoPathSuccess(RspGetVideoPath message);

        void onGetVideoPathFailed(String message);
    }

    /**
     * Affects only the mobile existence check. Null or empty is sent as "1".
     */
    void setPlatform(String platform);

    /**
     * 获取验证码
     *
     * @param mobiles
     * @param isRegister         true:手机已经注册 false:没有注册手机
     * @param authType
     * @param onAuthCodeListener
     * @see AucthType auth_voice auth_msg 语音验证和短信 验证码类型
     */
    Subscription getCodeAucthPhone(String mobiles, boolean isRegister, AucthType authType, String verifyCodeIdentify, OnAuthCodeListener onAuthCodeListener);

    /**
     * 获取验证码
     *
     * @param mobiles
     * @param isRegister         true:手机已经注册 false:没有注册手机
     * @param authType
     * @param onAuthCodeListener
     * @see AucthType auth_voice auth_msg 语音验证和短信 验证码类型
     */
    Subscription getCodeAucthForgetPhone(String mobiles, boolean isRegister, AucthType authType, String verifyCodeIdentify, String moduleType, OnAuthCodeListener onAuthCodeListener);

    /**
     * 验证码是否是正确的
     *
     * @param mobile
     * @param verifyCode
     * @param authType
     * @param onAuthCodeListener
     */
    Subscription aucthCodeOK(String mobile, String verifyCode, AucthType authType, OnAuthCodeListener onAuthCodeListener);

    /**
     * 验证码是否是正确的
     *
     * @param mobile
     * @param verifyCode
     * @param authType
     * @param onAuthCodeListener
     */
    Subscription aucthCodeOK(String mobile, String verifyCode, AucthType authType, String channelResource, OnAuthCodeListener onAuthCodeListener);

    /**
     * 验证码是否是正确的 小哆啦接口
     *
     * @param mobile
     * @param verifyCode
     * @param authType
     * @param listener
     */
    Subscription aucthCodeOKWisdom(String mobile, String verifyCode, AucthType authType, OnAuthCodeWisdomListener listener);

    /**
     * 获取视频下载链接
     *
     * @param businessType
     * @param listener
     */
    Subscription getVideoPath(int businessType, int videoType, OnGetVideoPathListener listener);

}
