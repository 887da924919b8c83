/*
 * Declares a presenter contract that loads one page of RWisdomServerList items by page number. It
 * answers the view with the TPage or an error message, and Builder returns a new
 * PstWisdomServerMoney.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.RWisdomServerList;

public interface IPstWisdomServerMoney extends IPresenter<IPstWisdomServerMoney.IVWisdomServerMoney> {

    /**
     * Takes only the page number and no month, invoice or business type filters.
     */
    void serverMoneyList(int nowPage);

    final class Builder {
        private Builder() {
        }

        public static IPstWisdomServerMoney build() {
            return new PstWisdomServerMoney();
        }
    }

    interface IVWisdomServerMoney extends IView {
        void serverMoneySuccess(TPage<RWisdomServerList> data);

        void serverMoneyError(String message);
    }


}
