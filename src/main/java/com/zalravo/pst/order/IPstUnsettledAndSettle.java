/*
 * Declares the contract for querying a page of settle orders from a parameter map. The view is
 * told either the page or an error code and message, and Builder returns a new
 * PstUnsettledAndSettle.
 */
package com.zalravo.pst.order;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.order.OrderBean;

import java.util.Map;

public interface IPstUnsettledAndSettle extends IPresenter<IPstUnsettledAndSettle.IVUnsettled> {

    void querySettleOrderList(Map<String, String> data);

    interface IVUnsettled extends IView {

        void onSuccess(TPage<OrderBean> data);

        void onError(String code, String msg);
    }

    final class Builder {

        private Builder() {
        }

        public static IPstUnsettledAndSettle build() {
            return new PstUnsettledAndSettle();
        }
    }
}
