/*
 * Declares the order presenter contract: two order-list queries, a breach-decision request, two
 * dispatcher cancellations and a bidding-record lookup, each answered through a callback on
 * IVOrder. Builder returns a new PstOrder.
 */
package com.zalravo.pst.order;

import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.imgoods.BulkOfferCheck;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.order.OrderBean;

import java.util.Map;

public interface IPstOrder extends IPresenter<IPstOrder.IVOrder> {

    void queryOrder(Map<String, String> data);

    void queyAllyundanOrder(Map<String, String> baseparams);

    void isdecidebrachapply(Map<String, String> data);

    void dispatcherCancelOrderBidding(Map<String, String> data);

    void queryOrderBiddingRecords(String orderId);

    void cancelDispatcherMatchOrder(String orderId);

    interface IVOrder extends IView {

        void onSuccess(TPage<OrderBean> data);

        /**
         * This is a shared failure callback: PstOrder reports failures of both list queries and
         * both dispatcher cancellations here, so the callback alone does not say which request
         * failed.
         */
        void onError(String code, String msg);

        void onDecideBrachFailed(String msg);

        void onDecideBrachSuccess(TRspBase<String> base);

        void onDispatcherCancelSuccess(String msg);

        void onQueryOrderBiddingRecordSuccess(TRspBase<BulkOfferCheck> base);

        void OncancelDispatcherMatchOrderSuccess(String msg);
    }

    final class Builder {

        private Builder() {
        }

        public static IPstOrder build() {
            return new PstOrder();
        }
    }

    /**
     * Pairs a search string with a period flag as public fields.
     */
    class RIntentData {

        public String searchStr;
        public String periodFlag;

        public RIntentData(String searchStr, String periodFlag) {
            this.searchStr = searchStr;
            this.periodFlag = periodFlag;
        }


    }
}
