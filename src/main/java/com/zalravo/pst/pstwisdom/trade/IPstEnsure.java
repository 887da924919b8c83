/*
 * Presenter contract for one page of bond money rows tied to an order, with success and error view
 * callbacks and a factory returning PstEnsure.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

public interface IPstEnsure extends IPresenter<IPstEnsure.IViewEnsure> {


    final class Builder{
        private Builder(){}
        public static  IPstEnsure build(){
            return  new PstEnsure();
        }
    }

    interface IViewEnsure extends IView{

        void getEnsureSucess(TPage<RWisdomBondMoney> rWisdomBondMoneyTPage);

        void getEnsureError(String error);
    }

    /**
     * unSettleType is sent as the dataType filter.
     */
    void getEnsure(String billId, int nowPage, String unSettleType);
}
