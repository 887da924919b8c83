/*
 * Contract for a presenter that adds a bank card and looks up the opening bank for a card number.
 * Each action has its own success and error view callbacks, and both carry strings.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstWisdomAddBank extends IPresenter<IPstWisdomAddBank.IVWisdomAddBankView> {


    /**
     * Adds a card from cardCode, personName and bankTitle.
     */
    void addWisdomBank(String cardCode, String personName, String bankTitle);
    /**
     * getOpenBank takes only the card number, the same value addWisdomBank receives as cardCode.
     */
    void getOpenBank(String cardCode);


    interface IVWisdomAddBankView extends IView {
        void addWisdomBankSuccess(String data);
        void addWisdomBankError(String msg);

        void getOpenBankSuccess(String data);
        void getOpenBankError(String msg);

    }

    final class Builder {
        private Builder() {
        }

        public static IPstWisdomAddBank build() {
            return new PstWisdomAddBank();
        }
    }
}
