/*
 * Contract for a presenter that fetches one violation order's detail by breach number and hands it
 * to IVInfo.onShowInfo; Builder.build supplies the package-private PstViolateInfo.
 */
package com.zalravo.pst.order.violate;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.order.RViolateOrderInfo;

public interface IPstViolateInfo extends IPresenter<IPstViolateInfo.IVInfo> {

    interface IVInfo extends IView {

        void onShowInfo(RViolateOrderInfo data);
    }

    void queryInfo(String breachNumber);

    final class Builder {
        private Builder() {
        }

        public static IPstViolateInfo build() {
            return new PstViolateInfo();
        }
    }
}
