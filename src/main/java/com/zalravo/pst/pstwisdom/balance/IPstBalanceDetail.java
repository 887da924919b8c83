/*
 * Presenter contract that loads one BalanceRecordDetail by imei and passes it, or an error
 * message, to IViewBalanceDetail; Builder.build returns a PstBalanceDetail.
 */
package com.zalravo.pst.pstwisdom.balance;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.balance.BalanceRecordDetail;

/**
 * 智慧钱包 余额 功能接口
 */
public interface IPstBalanceDetail  extends IPresenter<IPstBalanceDetail.IViewBalanceDetail> {
    void getBalanceDetail(String imei);

    public static interface IViewBalanceDetail extends IView {
        void getBalanceSucess(BalanceRecordDetail data);
        void getBalanceError(String msg);
    }

    public static final class Builder {
        private Builder() {
        }

        public static IPstBalanceDetail build() {
            return new PstBalanceDetail();
        }
    }
}
