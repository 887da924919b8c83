/*
 * Presenter contract for a paged cash-out record list on top of the month-list contract. The view
 * gets one page of CashRecerodListBean or an error message, and Builder.build returns a PstCash.
 */
package com.zalravo.pst.pstwisdom.cash;

import com.zalravo.http.base.TPage;
import com.zalravo.pst.pstwisdom.trade.IPstWisdomMonth;
import com.zalravo.wisdom.cash.CashRecerodListBean;

/**
 * 智慧钱包 提现记录 功能接口
 */
public interface IPstCash  extends IPstWisdomMonth<IPstCash.IViewCash> {
    /**
     * PstCash sends nowPage unchanged with a page size of 10.
     */
    void getCash(String date, int nowPage);

    public static interface IViewCash extends IPstWisdomMonth.IVWisdomMonthData {
        void getCashSucess(TPage<CashRecerodListBean> data);

        void getCashError(String msg);
    }

    public static final class Builder {
        private Builder() {
        }

        public static IPstCash build() {
            return new PstCash();
        }
    }
}
