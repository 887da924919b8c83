/*
 * Presenter contract that loads a money detail for a trade by oid and a type string, passing an
 * RTradeMoneyDetail or an error message to the view; the factory returns PstTradeMoneyDetail.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.trade.RTradeMoneyDetail;

public interface IPstTradeMoneyDetail extends IPresenter<IPstTradeMoneyDetail.IViewTradeMoneyDetail> {


    final class Builder{
        private Builder(){}
        public static IPstTradeMoneyDetail build(){
            return new PstTradeMoneyDetail();
        }
    }
    interface IViewTradeMoneyDetail extends IView {

        void getTradeMoneyDetailSucess(RTradeMoneyDetail rWisdomTradeListBeanTPage);

        void getTradeMoneyDetailError(String error);

    }
    void getTradeMoneyDetail(String oid,String type);

}
