/*
 * Declares the first forgotten-password step: request a verification code for a mobile number,
 * then verify that code. The view is told how the code request went or is moved on to step two.
 * Builder.build returns a PstForget.
 */
package com.zalravo.pst.user.forget;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.server.common.IAucthCodeServer;

public interface IPstForget extends IPresenter<IPstForget.IVForget> {

    public final static class Builder {

        private Builder() {
        }

        public static IPstForget build() {
            return new PstForget();
        }
    }

    //UI界面处理
    interface IVForget extends IView {
        //显示成功提示
        void setCodeSuccess(IAucthCodeServer.AucthType type, long time);

        //显示错误提示
        void setCodeError(IAucthCodeServer.AucthType type, String error);

        //跳转到忘记密码第二页
        void setGotoForgetStep2UI();
    }

    //获取验证码
    void getCode(IAucthCodeServer.AucthType type, String mobile, String appAuthentication);

    //验证验证码
    void authCode(String mobile, String code, String appAuthentication);
}
