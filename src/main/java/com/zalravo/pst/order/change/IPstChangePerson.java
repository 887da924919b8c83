/*
 * Contract for a presenter that swaps the person on an order. It also queries a security-service
 * amount, whether that service is shown, and a vehicle-type check, with results coming back
 * through the nested view callbacks.
 */
package com.zalravo.pst.order.change;

import com.zalravo.match.RDriver;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.SecurityServerAmtReq;
import com.zalravo.req.SecurityServerIsShowReq;
import com.zalravo.req.VertifyCarTypeReq;
import com.zalravo.rsp.SecurityServerAmtResp;
import com.zalravo.rsp.SecurityServerIsShowResp;
import com.zalravo.rsp.VertifyCarTypeResp;

public interface IPstChangePerson extends IPresenter<IPstChangePerson.IVChangePerson> {

    /**
     * In PstChangePerson this runs a server check first and calls saveChange itself only when the
     * returned warning type allows it.
     */
    void bossCarrierThreshildWarning(String orderId, RDriver person);

    void querySecurityServerAmt(SecurityServerAmtReq securityServerAmtReq);

    void querySecurityServerIsShow(SecurityServerIsShowReq securityServerIsShowReq);

    void saveChange(String orderId, RDriver person);

    void queryVertifyCarType(VertifyCarTypeReq vertifyCarTypeReq);

    interface IVChangePerson extends IView {

        void onGetSecurityServerAmt(SecurityServerAmtResp resp);

        void onIsShowSecurityServer(SecurityServerIsShowResp resp);

        void onChangeSuccess(String msg);

        void onQuerryVertifyCarType(VertifyCarTypeResp resp);
    }

    final class Builder {
        private Builder() {
        }

        /**
         * Returns a package-private PstChangePerson; the private constructor keeps Builder itself
         * from being created.
         */
        public static IPstChangePerson build() {
            return new PstChangePerson();
        }
    }
}
