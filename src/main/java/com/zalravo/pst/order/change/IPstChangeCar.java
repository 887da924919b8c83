/*
 * Contract between a screen that replaces the vehicle on an order and its presenter: the presenter
 * lists candidate cars, verifies a car type and saves the change, answering through the nested
 * view callbacks.
 */
package com.zalravo.pst.order.change;

import com.zalravo.http.base.TPage;
import com.zalravo.match.RCar;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.req.VertifyCarTypeReq;
import com.zalravo.rsp.VertifyCarTypeResp;

import java.util.Map;

public interface IPstChangeCar extends IPresenter<IPstChangeCar.IVChangeCar> {
    void listCar(Map<String, String> params);

    void saveChange(String orderId, RCar car, String consignorUserId);

    void queryVertifyCarType(VertifyCarTypeReq vertifyCarTypeReq);

    interface IVChangeCar extends IView {
        void onCarSuccess(TPage<RCar> tPage);

        void onCarError(String code, String msg);

        void onChangeSuccess(String msg);

        void onQuerryVertifyCarType(VertifyCarTypeResp resp);
    }

    final class Builder {
        private Builder() {
        }

        /**
         * The private constructor leaves this static method as the only way in; it returns a
         * package-private PstChangeCar.
         */
        public static IPstChangeCar build() {
            return new PstChangeCar();
        }
    }
}
