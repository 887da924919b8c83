/*
 * Presenter contract that loads one BalanceRecordDetail by imei and passes it, or an error
 * message, to IViewBalanceRecordDetail; Builder.build returns a PstBalanceRecordDetail.
 */
package com.zalravo.pst.pstwisdom.balance;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.wisdom.balance.BalanceRecordDetail;

/**
 * 智慧钱包 余额 功能接口
 */
public interface IPstBalanceRecordDetail extends IPresenter<IPstBalanceRecordDetail.IViewBalanceRecordDetail> {
    /**
     * The implementation sends the same query as PstBalanceDetail.
     */
    void getBalanceRecordDetail(String imei);

    public static interface IViewBalanceRecordDetail extends IView {
        void getBalanceRecordDetailSucess(BalanceRecordDetail data);
        void getBalanceRecordDetailError(String msg);
    }

    public static final class Builder {
        private Builder() {
        }

        public static IPstBalanceRecordDetail build() {
            return new PstBalanceRecordDetail();
        }
    }
}
