/*
 * Declares a presenter contract with a balance lookup and two save calls. One save call takes a
 * numeric amount and a password, the other takes both amounts as strings, and each also takes the
 * default bank info. The view gets the bank info on lookup and a message after a save action.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.RWisdomDefaultBankInfo;

public interface IPstWisdomGetMoney extends IPresenter<IPstWisdomGetMoney.IVGetMoney> {
    void getSurplusMoney();

    void doSaveMoneyAction(double startMoney, RWisdomDefaultBankInfo defaultBankInfo, String cashMoneyPwd);

    void saveMoney(String surplusMoney, String inputMoney, RWisdomDefaultBankInfo defaultBankInfo);

    interface IVGetMoney extends IView {
        void getSurplusMoneySuccess(RWisdomDefaultBankInfo info);

        void getSurplusMoneyError(String msg);

        void doSaveMoneyActionSuccess(String msg);

        void doSaveMoneyActionError(String msg);

        /**
         * Unlike the other view callbacks, this one carries a double amount rather than a result
         * object or a message.
         */
        void putCashMoneyPwd(double money);
    }

    final class Builder {
        private Builder() {
        }

        /**
         * Returns a new PstWisdomGetMoney each call.
         */
        public static IPstWisdomGetMoney build() {
            return new PstWisdomGetMoney();
        }
    }
}
