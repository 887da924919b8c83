package com.zalravo.server.common;

import com.zalravo.req.ReqCheckCodeWisdom;
import com.zalravo.req.ReqSendCodeWisdom;
import com.zalravo.rsp.RspMessageToken;

import rx.Subscription;

/**
 * 验证码类服务(小哆啦使用)
 */
public interface IWisdomCodeServer {
    /**
     * build returns a new WisdomCodeServer on each call. The private constructor keeps Builder
     * itself from being instantiated.
     */
    final class Builder {
        public static IWisdomCodeServer build() {
            return new WisdomCodeServer();
        }

        private Builder() {
        }
    }

    /**
     * Same numbers as IAucthCodeServer.AucthType: value is 1 for MSG and 2 for VOICE.
     */
    enum AucthType {
        MSG(1), VOICE(2);

        public int value;

        AucthType(int value) {
            this.value = value;
        }
    }

    interface OnAuthCodeListener {

        /**
         * 验证码的结果
         *
         * @param isSuccess 是否验证成功
         */
        void onCodeVerify(boolean isSuccess, String message, String STK);

        /**
         * Receives only the STK value, while onCodeVerify carries it together with a success flag
         * and a message.
         */
        void onVerifyCodeSuccess(String STK);
    }

    /**
     * Unlike OnAuthCodeListener, the code check hands back the RspMessageToken from the response
     * rather than an STK string.
     */
    interface OnChekcAuthCodeListener {
        /**
         * 验证短信验证码是否一致
         *
         * @param isSuccess 是否验证成功
         */
        void onCheckCodeResult(boolean isSuccess, String message, RspMessageToken rspMessageToken);
    }

    /**
     * 获取验证码
     *
     * @param request
     * @param onAuthCodeListener
     */
    Subscription sendSMSCode(ReqSendCodeWisdom request, OnAuthCodeListener onAuthCodeListener);

    /**
     * 展示验证码
     *
     * @param request
     * @param onAuthCodeListener
     */
    Subscription showImageVerifyCode(ReqSendCodeWisdom request, OnAuthCodeListener onAuthCodeListener);


    /**
     * 验证短信验证码是否一致
     *
     * @param request
     * @param listener
     */
    Subscription checkSMSCode(ReqCheckCodeWisdom request, OnChekcAuthCodeListener listener);


}
