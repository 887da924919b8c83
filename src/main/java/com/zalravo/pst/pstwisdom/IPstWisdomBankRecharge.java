/*
 * Contract for a presenter that requests a bank charge URL from a payment, channelType and
 * subsidiaryId, then gives the view the url string or an error message.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

public interface IPstWisdomBankRecharge extends IPresenter<IPstWisdomBankRecharge.IVWisdomBankRechargeView>  {

    void bankChargeUrl(String payment,String channelType,String subsidiaryId);



    interface IVWisdomBankRechargeView extends IView {
        void bankChargeUrlSuccess(String url);
        void bankChargeUrlError(String msg);
    }

    final class Builder {
        private Builder() {
        }

        public static IPstWisdomBankRecharge build() {
            return new PstWisdomBankRecharge();
        }
    }
}
