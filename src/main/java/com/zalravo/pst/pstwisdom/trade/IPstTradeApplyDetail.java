/*
 * Presenter contract that loads one trade application detail by oid, delivering an
 * RTradeApplyDetail or an error message to the view, with a factory for PstTradeApplyDetail.
 */
package com.zalravo.pst.pstwisdom.trade;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.trade.RTradeApplyDetail;

public interface IPstTradeApplyDetail extends IPresenter<IPstTradeApplyDetail.IViewTradeApplyDetail> {


    final class Builder{
        private Builder(){}
        public static IPstTradeApplyDetail build(){
            return new PstTradeApplyDetail();
        }
    }
    interface IViewTradeApplyDetail extends IView {

        void getTradeApplyDetailSucess(RTradeApplyDetail rWisdomTradeListBeanTPage);

        void getTradeApplyDetailError(String error);

    }
    void getTradeApplyDetail(String oid);
}
