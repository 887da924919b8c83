/*
 * Declares a presenter contract that takes a contract number and a password and reports a success
 * or error message to its view. Builder returns a new PstWisdomVipGiveUp.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstWisdomVipGiveUp extends IPresenter<IPstWisdomVipGiveUp.IVWisdomVipGiveUp> {

    void vipGiveUp(String contractNo,String password);

    interface IVWisdomVipGiveUp extends IView {
        void vipGiveUpSuccess(String message);
        void vipGiveUpError(String message);
    }
    final class Builder {
        private Builder() {
        }

        public static IPstWisdomVipGiveUp build() {
            return new PstWisdomVipGiveUp();
        }
    }
}
