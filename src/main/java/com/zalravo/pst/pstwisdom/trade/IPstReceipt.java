/*
 * Presenter contract for a paged list of receipt rows typed as bond money records, with success
 * and error view callbacks and a factory returning PstReceipt.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

public interface IPstReceipt extends IPresenter<IPstReceipt.IViewReceipt> {

    final class Builder{
        private Builder(){}
        public static  IPstReceipt build(){
            return new PstReceipt();
        }
    }

    interface IViewReceipt extends IView {
        /**
         * Gets one page of receipt rows.
         */
        void getReceiptSucess(TPage<RWisdomBondMoney> rWisdomBondMoneyTPage);

        void getReceiptError(String error);

    }


    /**
     * Its parameters match those of getEnsure and getFrost.
     */
    void getReceipt(String billId, int nowPage, String unSettleType);

}
