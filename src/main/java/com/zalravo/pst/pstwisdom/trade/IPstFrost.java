/*
 * Presenter contract for paged bond money rows of an order, filtered by a type, with view
 * callbacks and a factory for PstFrost.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

public interface IPstFrost extends IPresenter<IPstFrost.IViewFrost> {

    final class Builder{
        private Builder(){}
        public static IPstFrost build(){
            return new PstFrost();
        }
    }
    interface IViewFrost extends IView {

        void getFrostSucess(TPage<RWisdomBondMoney> rWisdomBondMoneyTPage);

        void getFrostError(String error);
    }

    /**
     * billId is sent as orderId and unSettleType as dataType.
     */
    void getFrost(String billId, int nowPage, String unSettleType);

}
