/*
 * Presenter contract that loads one cash-out record's CashDetailBean by imei and passes it, or an
 * error message, to IViewCashDetail; Builder.build returns a PstCashDetail.
 */
package com.zalravo.pst.pstwisdom.cash;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.cash.CashDetailBean;

/**
 * 智慧钱包 提现记录详情 功能接口
 */
public interface IPstCashDetail  extends IPresenter<IPstCashDetail.IViewCashDetail> {
    void getCashDetail(String imei);

    public static interface IViewCashDetail extends IView {
        void getCashDetailSucess(CashDetailBean data);
        void getCashDetailError(String msg);
    }

    public static final class Builder {
        private Builder() {
        }

        public static IPstCashDetail build() {
            return new PstCashDetail();
        }
    }
}
