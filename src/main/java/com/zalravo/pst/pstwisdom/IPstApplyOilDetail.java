/*
 * Contract for a presenter that fetches one oil application's detail by id and reports either an
 * RApplyOilDetail or an error message to the view. Builder.build returns PstApplyOilDetail from
 * the trade package.
 */
package com.zalravo.pst.pstwisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.pst.pstwisdom.trade.PstApplyOilDetail;
import com.zalravo.wisdom.trade.RApplyOilDetail;

public interface IPstApplyOilDetail extends IPresenter<IPstApplyOilDetail.IViewApplyOilDetail> {
    interface IViewApplyOilDetail extends IView{
        void getApplyServerDetailSucess(RApplyOilDetail data);

        void getApplyServerDetailError(String msg);
    }

    void getApplyServerDetail(String id);


    final class Builder {
        private Builder() {
        }

        public static IPstApplyOilDetail build() {
            return new PstApplyOilDetail();
        }
    }
}
