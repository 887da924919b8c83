/*
 * Contract for changing the password: updatePwd validates the input and submits it, and the view
 * receives success, an error, or the password prompt dialog.
 */
package com.zalravo.pst.user.info;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstEditPwd extends IPresenter<IPstEditPwd.IVEditPwd> {

    interface IVEditPwd extends IView{

        void setSuccess();

        void setError(String code, String msg);

        /**
         * Shown instead of a toast when the new password fails the strength check.
         */
        void showPwdPromptDialog();
    }

    void updatePwd(String oldPwd,String newPwd,String confirmPwd);

    final class Builder {

        private Builder() {
        }

        public static IPstEditPwd build() {
            return new PstEditPwd();
        }

    }
}
