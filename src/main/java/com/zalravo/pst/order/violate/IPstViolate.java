/*
 * Contract for a presenter that pages through violation orders and submits a decision on one,
 * reporting through the IVViolate callbacks. Both paging methods share onPage and onPageError.
 * Builder.build returns the package-private PstViolate, so callers outside this package go through
 * it.
 */
package com.zalravo.pst.order.violate;

import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.order.RViolateOrder;

import java.util.Map;

public interface IPstViolate extends IPresenter<IPstViolate.IVViolate> {

    interface IVViolate extends IView {

        void onPageError(String errorCode, String msg);

        void onDecideBrachSuccess(TRspBase<String> rspBase);

        void onDecideBrachFailed(String msg);

        void onPage(TPage<RViolateOrder> page);
    }

    void queryPage(int nowPage);

    void queryPage2(int nowPage);

    void isdecidebrachapply(Map<String, String> map);

    final class Builder {
        private Builder() {
        }

        public static IPstViolate build() {
            return new PstViolate();
        }
    }
}
