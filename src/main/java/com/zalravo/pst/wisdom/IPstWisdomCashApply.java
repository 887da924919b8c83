/*
 * Presenter contract that checks whether the cash operation is enabled; the view receives an
 * RspHomeCashState or an error message, and Builder.build returns a new PstWisdomCashApply each
 * time.
 */
package com.zalravo.pst.wisdom;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.rsp.RspHomeCashState;

/**
 * 描述： 提现申请页面
 */
public interface IPstWisdomCashApply extends IPresenter<IPstWisdomCashApply.IVWisdomCashApplyView> {

    void checkCashOptEnable();

    interface IVWisdomCashApplyView extends IView {
        void onCheckCashOptEnableSuccess(RspHomeCashState data);
        void onCheckCashOptEnableError(String msg);
    }

    final class Builder {
        private Builder() {
        }

        public static IPstWisdomCashApply build() {
            return new PstWisdomCashApply();
        }
    }
}
