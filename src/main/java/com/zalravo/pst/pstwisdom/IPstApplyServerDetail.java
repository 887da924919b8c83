/*
 * Contract for a presenter that fetches one RApplyServerDetail, keyed by an id together with a
 * type string, unlike the oil and reward detail contracts, which take the id alone. Results reach
 * the view through success or error callbacks.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.pst.pstwisdom.trade.PstApplyServerDetail;
import com.zalravo.wisdom.trade.RApplyServerDetail;

public interface IPstApplyServerDetail extends IPresenter<IPstApplyServerDetail.IViewApplyServerDetail> {

    interface IViewApplyServerDetail extends IView{
        void getApplyServerDetailSucess(RApplyServerDetail data);

        void getApplyServerDetailError(String msg);
    }


    void getApplyServerDetail(String id,String type);


    final class Builder {
        private Builder() {
        }

        public static IPstApplyServerDetail build() {
            return new PstApplyServerDetail();
        }
    }
}
