/*
 * Declares the step-3 registration contract. The presenter asks for a phone verification code,
 * checks the code the user enters and loads video paths. The view interface receives each result,
 * either success, error or navigation to step 4.
 */
package com.zalravo.pst.user.register;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.RspGetVideoPath;
import com.zalravo.server.common.IAucthCodeServer;

public interface IPstRegisterStep3 extends IPresenter<IPstRegisterStep3.IVRegisterStep1> {

    void getCode(IAucthCodeServer.AucthType type, String phone, String code);

    void authCode(String phone, String code);

    void getVideoPath(int firstType, int registType);

    interface IVRegisterStep1 extends IView {

        void setCodeSuccess(IAucthCodeServer.AucthType type, long outLimitSecond);

        void setCodeError(IAucthCodeServer.AucthType type, String error);

        void setGotoRegisterStep4UI();

        void setVideoPath(RspGetVideoPath videoUrls);

        void hideVideoPath();
    }

    final class Builder {

        private Builder() {
        }

        /**
         * Each call creates a new PstRegisterStep3, so every screen gets its own presenter and
         * code-type state.
         */
        public static IPstRegisterStep3 build() {
            return new PstRegisterStep3();
        }
    }
}
