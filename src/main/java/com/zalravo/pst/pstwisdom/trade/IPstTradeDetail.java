/*
 * Presenter contract that loads one trade record by oid, reusing the list row type
 * RCommonTradeListBean for the result, with an error callback and a factory for PstTradeDetail.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.trade.RCommonTradeListBean;

public interface IPstTradeDetail extends IPresenter<IPstTradeDetail.IViewTradeDetail> {

    final class Builder {
        private Builder() {
        }

        public static IPstTradeDetail build() {
            return new PstTradeDetail();
        }
    }

    interface IViewTradeDetail extends IView {

        void getTradeDetailSucess(RCommonTradeListBean rWisdomTradeListBeanTPage);

        void getTradeDetailError(String error);

    }
    void getTradeDetail(String oid);
}
