/*
 * Contract for a presenter that looks up one RApplyRewardDetail by id. The view callback names
 * match the other detail contracts, but the data type differs, and Builder.build returns
 * PstApplyRewardDetail.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.pst.pstwisdom.trade.PstApplyRewardDetail;
import com.zalravo.wisdom.trade.RApplyRewardDetail;

public interface IPstApplyRewradDetail extends IPresenter<IPstApplyRewradDetail.IViewApplyRewradDetail> {//申请好礼详情

    interface IViewApplyRewradDetail extends IView {
        void getApplyServerDetailSucess(RApplyRewardDetail data);

        void getApplyServerDetailError(String msg);
    }

    void getApplyServerDetail(String id);


    final class Builder {
        private Builder() {
        }

        public static IPstApplyRewradDetail build() {
            return new PstApplyRewardDetail();
        }
    }
}
