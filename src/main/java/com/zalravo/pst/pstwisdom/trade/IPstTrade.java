/*
 * Presenter contract for a paged trade list plus month data, with view callbacks taking a
 * TWisdomPage and a factory for PstTrade.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.wisdom.TWisdomPage;
import com.zalravo.wisdom.trade.RCommonTradeListBean;

public interface IPstTrade extends IPstWisdomMonth<IPstTrade.IViewTrade> {

    final class Builder{
        private Builder(){}
        public static IPstTrade build(){
            return  new PstTrade();
        }
    }

    /**
     * The view also receives the month callbacks it inherits from IVWisdomMonthData.
     */
    interface IViewTrade extends IVWisdomMonthData {

        void getTradeSucess(TWisdomPage<RCommonTradeListBean> rWisdomTradeListBeanTPage);

        void getTradeError(String error);

    }
    void getTrade(String date,int page);

}
