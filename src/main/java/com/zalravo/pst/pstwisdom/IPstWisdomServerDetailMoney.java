/*
 * Declares a presenter contract that loads a filtered page of RWisdomServerDetail items and
 * submits one item back through serverApply. The view has separate success and error callbacks for
 * the list and for the apply.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.RWisdomServerDetail;

public interface IPstWisdomServerDetailMoney extends IPresenter<IPstWisdomServerDetailMoney.IVWisdomServerMoney> {

    /**
     * Loads one page filtered by the month, haveInvoice and businessType, all given as strings.
     */
    void serverMoneyList(int nowPage,String month,String haveInvoice,String businessType );

    /**
     * Takes a whole RWisdomServerDetail item, the same type the view receives inside the page from
     * serverMoneySuccess.
     */
    void serverApply(RWisdomServerDetail rWisdomServerDetail );

    final class Builder {
        private Builder() {
        }

        public static IPstWisdomServerDetailMoney build() {
            return new PstWisdomServerDetailMoney();
        }
    }

    interface IVWisdomServerMoney extends IView {
        void serverMoneySuccess(TPage<RWisdomServerDetail> data);

        void serverMoneyError(String message);

        void serverApplySuccess(String message);

        void serverApplyError(String message);
    }
}
