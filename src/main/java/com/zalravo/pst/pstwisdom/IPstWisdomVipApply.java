/*
 * Declares a presenter contract with two calls: an apply that takes a password and useBalance as
 * strings, and an amount lookup. The view gets a message for either outcome of the apply, and the
 * amount as a string.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstWisdomVipApply extends IPresenter<IPstWisdomVipApply.IVWisdomVipApply> {

    void vipApply(String password,String useBalance);

    void getVIPApplyMoney();

    interface IVWisdomVipApply extends IView {
        void vipApplySuccess(String message);
        void vipApplyError(String message);
        void getVIPApplyMoneySuccess(String money);

    }
    final class Builder {
        private Builder() {
        }

        public static IPstWisdomVipApply build() {
            return new PstWisdomVipApply();
        }
    }

}
