/*
 * Contract for a presenter that pages RWisdomActiveReward entries by page number alone, answering
 * with serverMoneySuccess or serverMoneyError.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.RWisdomActiveReward;

public interface IPstWisdomActiveReward extends IPresenter<IPstWisdomActiveReward.IVWisdomActiveReward> {

    interface IVWisdomActiveReward extends IView {

        void serverMoneySuccess(TPage<RWisdomActiveReward> data);

        void serverMoneyError(String msg);
    }

    void serverMoneyList(int nowPage);


    final class Builder {
        private Builder() {
        }

        public static IPstWisdomActiveReward build() {
            return new PstWisdomActiveRewardMoney();
        }
    }

    /**
     * RxbusReward holds one public, mutable boolean, given at construction.
     */
    class RxbusReward {
        public boolean flag;

        public RxbusReward(boolean b) {
            flag = b;
        }
    }
}
