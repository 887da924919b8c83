/*
 * Defines the contract between the login screen and its presenter. The presenter side covers
 * reading the last user name, requesting a verification code, password or code login, and saving a
 * login, while IVLogin lists the callbacks the presenter answers with. Builder.build returns a new
 * PstLogin on each call.
 */
package com.zalravo.pst.user.login;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.server.common.IAucthCodeServer;
import com.zalravo.user.RLogin;

public interface IPstLogin extends IPresenter<IPstLogin.IVLogin> {

    void init();

    void getCode(IAucthCodeServer.AucthType type, String mobileNo, String imgCode);

    void login(String name, String password);

    void phoneLogin(String loginName,String verifyCode,String verifyCodeType);

    void saveLogin(String name, RLogin login);

    interface IVLogin extends IView {

        void setName(String name);

        void setCodeError(String msg);

        void setCodeSuccess(IAucthCodeServer.AucthType type, int leftTime);

        void setLoginError(String msg);

        void setLoginSuccess(RLogin login);

        void setGotoUI();

        void setShowSystemUI(String msg);
    }

    final class Builder {
        private Builder() {
        }

        public static IPstLogin build() {
            return new PstLogin();
        }
    }
}
