/*
 * Declares the second forgotten-password step, which sets a new password for a mobile number. The
 * view is told of success, an error code and message, or a weak password. Builder.build returns
 * PstForget2.
 */
package com.zalravo.pst.user.forget;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstForget2 extends IPresenter<IPstForget2.IVForget2> {

    final static class Builder {

        private Builder() {
        }

        public static IPstForget2 build() {
            return new PstForget2();
        }
    }

    interface IVForget2 extends IView {

        //显示密码强度提示
        void showPwdPromptDialog();

        //成功
        void setSuccess();

        //错误
        void setError(String code, String error);
    }

    void updatePwd(String mobile, String newPwd, String newPwdAgin);
}
