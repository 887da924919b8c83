/*
 * Presenter contract for a paged balance list on top of the month-list contract. The view gets
 * either one page of BalanceListBean or an error message, and Builder.build returns a PstBalance.
 */
package com.zalravo.pst.pstwisdom.balance;

import com.zalravo.http.base.TPage;
import com.zalravo.pst.pstwisdom.trade.IPstWisdomMonth;
import com.zalravo.wisdom.balance.BalanceListBean;

/**
 * 智慧钱包 余额 功能接口
 */
public interface IPstBalance  extends IPstWisdomMonth<IPstBalance.IViewBalance> {
    /**
     * nowPage is sent unchanged, and PstBalance fixes the page size at 10.
     */
    void getBalance(String date, int nowPage);

    public static interface IViewBalance extends IPstWisdomMonth.IVWisdomMonthData {
        void getBalanceSucess(TPage<BalanceListBean> data);

        void getBalanceError(String msg);
    }

    public static final class Builder {
        private Builder() {
        }

        public static IPstBalance build() {
            return new PstBalance();
        }
    }
}
