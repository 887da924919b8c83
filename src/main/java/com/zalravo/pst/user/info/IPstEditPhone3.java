/*
 * Contract for changing the account's mobile number. getCode requests a code for the new number,
 * and updateMobile verifies it and submits the change. Results return through the IVEditPhone
 * callbacks.
 */
package com.zalravo.pst.user.info;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.server.common.IAucthCodeServer;

public interface IPstEditPhone3 extends IPresenter<IPstEditPhone3.IVEditPhone> {

    interface IVEditPhone extends IView {
        void setCodeSuccess(IAucthCodeServer.AucthType type, long time);

        void setCodeError(IAucthCodeServer.AucthType type, String msg);

        void setEditError(String code, String msg);

        void setEditSuccess();

    }

    void getCode(IAucthCodeServer.AucthType type, String phone, String ext);

    /**
     * Only the new number's code is verified here; the four old-number values are passed on
     * unchanged in the update request.
     */
    void updateMobile(String mobilephone, String code,String oldMobile,String oldVerifyCode,String oldVerifyCodeType,String oldModuleType);

    final class Builder {

        private Builder() {
        }

        public static IPstEditPhone3 build() {
            return new PstEditPhone3();
        }

    }

}
