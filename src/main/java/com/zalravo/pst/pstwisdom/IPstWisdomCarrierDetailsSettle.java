/*
 * Contract for a presenter that pages carrier settlement details for a single order. Builder.build
 * returns PstWisdomCarrierDetailSettle.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.RCarrierSettleDetailBean;

public interface IPstWisdomCarrierDetailsSettle extends IPresenter<IPstWisdomCarrierDetailsSettle.IVWisdomCarrierDetailsSettleView> {

    /**
     * Paged by nowPage for one order. Results arrive as TPage<RCarrierSettleDetailBean>, or as an
     * error message.
     */
    void getWisdomCarrierDetailsSettle(int nowPage, String orderId);

    interface IVWisdomCarrierDetailsSettleView extends IView {
        /**
         * Although these callbacks are named set, they receive the outcome of
         * getWisdomCarrierDetailsSettle: a page of results or the message of a failed query.
         */
        void setWisdomCarrierDetailsSettleSuccess(TPage<RCarrierSettleDetailBean> data);
        void setWisdomCarrierDetailsSettleError(String msg);
    }

    final class Builder {
        private Builder() {
        }

        public static IPstWisdomCarrierDetailsSettle build() {
            return new PstWisdomCarrierDetailSettle();
        }
    }
}
