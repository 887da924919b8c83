/*
 * Contract for a presenter whose save step takes an order id, an RDriver and a consignor user id,
 * alongside the same security-service and vehicle-type queries as IPstChangePerson. Its view
 * callbacks mirror IVChangePerson and include no dedicated error callback.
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

public interface IPstChangePersonCar extends IPresenter<IPstChangePersonCar.IVChangePersonCar> {
    void querySecurityServerAmt(SecurityServerAmtReq securityServerAmtReq);

    void querySecurityServerIsShow(SecurityServerIsShowReq securityServerIsShowReq);

    void queryVertifyCarType(VertifyCarTypeReq vertifyCarTypeReq);

    /**
     * Unlike IPstChangePerson.saveChange, this variant also takes the consignor's user id.
     */
    void saveChange(String orderId, RDriver person, String consignorUserId);

    interface IVChangePersonCar extends IView {

        void onGetSecurityServerAmt(SecurityServerAmtResp resp);

        void onIsShowSecurityServer(SecurityServerIsShowResp resp);

        void onChangeSuccess(String msg);

        void onQuerryVertifyCarType(VertifyCarTypeResp resp);
    }

    final class Builder {
        private Builder() {
        }

        /**
         * Only way to obtain an implementation; the private constructor above keeps Builder
         * uninstantiable.
         */
        public static IPstChangePersonCar build() {
            return new PstChangePersonCar();
        }
    }
}
