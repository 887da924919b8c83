/*
 * Presenter contract for one cash withdrawal detail; its view has only a success callback taking
 * RspBudgetDetail, so PstWisdomCashDetail reports failures through the view's showToast.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.ReqCashDetail;
import com.zalravo.rsp.RspBudgetDetail;

/**
 * 描述：提现明细接口
 */
public interface IPstWisdomCashDetail extends IPresenter<IPstWisdomCashDetail.IVWisdomCashDetail> {

    void queryData(ReqCashDetail req);

    interface IVWisdomCashDetail extends IView {
        void onSuccess(RspBudgetDetail data);
    }

    final class Builder {
        private Builder() {
        }

        public static IPstWisdomCashDetail build() {

            return new PstWisdomCashDetail();
        }
    }
}
