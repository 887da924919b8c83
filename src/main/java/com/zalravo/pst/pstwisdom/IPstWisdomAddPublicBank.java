/*
 * Contract for a presenter that adds a public bank account from bankNo, customerName and bankName,
 * answering with a String on success or an error message. Builder.build returns
 * PstWisdomAddPublicBank.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstWisdomAddPublicBank extends IPresenter<IPstWisdomAddPublicBank.IVWisdomAddPublicBankView>  {

    void addWisdomPublicBank(String bankNo,String customerName,String bankName);



    interface IVWisdomAddPublicBankView extends IView {
        void addWisdomPublicBankSuccess(String data);

        void addWisdomPublicBankError(String msg);
    }

    final class Builder {
        private Builder() {
        }

        public static IPstWisdomAddPublicBank build() {
            return new PstWisdomAddPublicBank();
        }
    }
}
