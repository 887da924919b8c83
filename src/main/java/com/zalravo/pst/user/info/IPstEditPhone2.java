/*
 * Contract between a presenter and its view for checking a phone number with a verification code:
 * getCode asks for a code and authCode checks it. Results return through the IVEditPhone
 * callbacks, and Builder.build returns a PstEditPhone2.
 */
package com.zalravo.pst.user.info;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.server.common.IAucthCodeServer;

public interface IPstEditPhone2 extends IPresenter<IPstEditPhone2.IVEditPhone> {

    interface IVEditPhone extends IView {
        void setCodeSuccess(IAucthCodeServer.AucthType type, long time);

        void setCodeError(IAucthCodeServer.AucthType type, String msg);

        void setError(String code, String msg);

        void setSuccess();

    }

    void getCode(IAucthCodeServer.AucthType type, String phone, String ext);

    /**
     * Call after getCode, because the presenter verifies with the code type that getCode stored.
     */
    void authCode(String phone, String code);


    final class Builder {

        private Builder() {
        }

        public static IPstEditPhone2 build() {
            return new PstEditPhone2();
        }

    }

}
