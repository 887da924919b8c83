/*
 * Presenter contract for a paged deposit record list plus month data, with view callbacks for its
 * results and a factory for PstDeposit.
 */
package com.zalravo.pst.pstwisdom.deposit;

import com.zalravo.http.base.TPage;
import com.zalravo.pst.pstwisdom.trade.IPstWisdomMonth;
import com.zalravo.wisdom.deposit.DepositeRecordListBean;

public interface IPstDeposit extends IPstWisdomMonth<IPstDeposit.IViewDeposit> {

    final class Builder{
        private Builder(){}
        public static IPstDeposit build(){
            return new PstDeposit();
        }
    }

    interface IViewDeposit extends IVWisdomMonthData {
        void getDepositSucess(TPage<DepositeRecordListBean> page);

        void getDepositError(String error);
    }

    /**
     * Requests one page; results come back through the IViewDeposit callbacks.
     */
    void getDeposit(String date,int page);
}
