package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

/**
 * Setting the cash password uses two calls: setCashPwd with the password, and verify with
 * cashPwd and cashPwdAgain.
 */
public interface IPstSetCashPwd extends IPresenter<IPstSetCashPwd.IViewSetCashPwd> {



    interface IViewSetCashPwd extends IView {

        void setCashPwdSuccess(String data);


        void setCashPwdError(String msg);

        //获取md5后的密码
        void makeMD5(String password);

    }

    void setCashPwd(String password);

    void verify(String cashPwd,String cashPwdAgain);


    final class Builder {
        private Builder() {
        }

        public static IPstSetCashPwd build() {
            return new PstSetCashPwd();
        }
    }
}
