/*
 * Presenter contract for a paged list of bond money rows for a bill, filtered by an unsettled
 * type, with success and error view callbacks and a factory for PstUnCargo.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

public interface IPstUnCargo extends IPresenter<IPstUnCargo.IViewUnCargo>{


    final class Builder{
        private Builder(){}
        public static IPstUnCargo build(){
            return new PstUnCargo();
        }
    }

    interface IViewUnCargo extends IView {

        void getUnCargoSucess(TPage<RWisdomBondMoney> rWisdomBondMoneyTPage);

        void getUnCargoError(String error);
    }

    void getUnCargo(String billId, int nowPage, String unSettleType);
}
