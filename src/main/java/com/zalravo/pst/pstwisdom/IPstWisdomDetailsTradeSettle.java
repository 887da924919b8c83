/*
 * Declares the contract between a trade-settle detail presenter and its view. The presenter takes
 * an order id, a page given as a string and a load-more flag, and the view is answered through one
 * of two callbacks. The nested Builder is how callers get an instance.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.trade.RWisdomTradeMultiple;

import java.util.List;

/**
 * 智慧中心交易详情基础数据获取
 */
public interface IPstWisdomDetailsTradeSettle extends IPresenter<IPstWisdomDetailsTradeSettle.IVWisdomDetailsTradeSettleView> {


    /**
     * 获取智慧中心交易详情基础数据
     */
    void getWisdomDetailsTradeSettle(String orderId, String nowPage, boolean isLoadMore);


    /**
     * The view gets either the list with two integer totals or an error message.
     */
    interface IVWisdomDetailsTradeSettleView extends IView {

        /**
         * 获取智慧中心交易详情基础数据成功
         */
        void setWisdomDetailsTradeSettleSuccess(List<RWisdomTradeMultiple> rWisdomTradeMultiples,int totalSettleNum,int totalCollectNum);

        /**
         * 获取智慧中心交易详情基础数据失败
         */
        void setWisdomDetailsTradeSettleError(String msg);
    }



    final class Builder {
        private Builder() {
        }

        /**
         * Returns a new PstWisdomDetailsTradeSettle on each call, typed as this interface so
         * callers never name the class.
         */
        public static IPstWisdomDetailsTradeSettle build() {
            return new PstWisdomDetailsTradeSettle();
        }
    }


}
