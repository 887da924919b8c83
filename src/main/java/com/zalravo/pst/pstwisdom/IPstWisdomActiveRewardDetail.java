/*
 * Contract for a presenter that pages the details of an active reward for one month and applies
 * for that reward. queryDetail results arrive as a TPage of RWisdomActiveRewardDetail or as an
 * error message. apply reports success through applySuccess with a String.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.RWisdomActiveRewardDetail;

public interface IPstWisdomActiveRewardDetail extends IPresenter<IPstWisdomActiveRewardDetail.IVWisdomActiveRewardDetail> {

    interface IVWisdomActiveRewardDetail extends IView {

        void applySuccess(String data);

        void queryDetailSuccess(TPage<RWisdomActiveRewardDetail> data);

        void queryDetailError(String msg);
    }

    /**
     * Paged by nowPage for one month, filtered by haveInvoice.
     */
    void queryDetail(int nowPage, String mth, String haveInvoice);

    void apply(String rewardId, String mth, String imeis, String successOrderId, String haveInvoice);


    final class Builder {
        private Builder() {
        }

        public static IPstWisdomActiveRewardDetail build() {
            return new PstWisdomActiveRewardDetail();
        }
    }

    /**
     * RxbusRewardDetail has the same shape as RxbusReward: one public boolean set by the
     * constructor.
     */
    class RxbusRewardDetail {
        public boolean flag;

        public RxbusRewardDetail(boolean b) {
            flag = b;
        }
    }
}
