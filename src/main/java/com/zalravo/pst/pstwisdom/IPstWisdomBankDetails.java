/*
 * Contract for a presenter that acts on one bank card link, identified by bankCardRelatedMastrid.
 * It can make that link the default or delete it, and each action has its own success and error
 * callback on the view.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstWisdomBankDetails extends IPresenter<IPstWisdomBankDetails.IVWisdomDetailsView> {

    void setWisdomBankDefualt(String bankCardRelatedMastrid);
    void deleteWisdomBank(String bankCardRelatedMastrid);

    interface IVWisdomDetailsView extends IView {
        void setWisdomBankDefualtSuccess(String data);
        void setWisdomBankDefualtError(String msg);
        void deleteWisdomBankSuccess(String data);
        void deleteWisdomBankError(String msg);
    }

    final class Builder {
        private Builder() {
        }

        public static IPstWisdomBankDetails build() {
            return new PstWisdomBankDetails();
        }
    }
}
