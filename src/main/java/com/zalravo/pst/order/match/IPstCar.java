/*
 * Contract between the carrier-vehicle list presenter and its view, with a Builder that returns a
 * new PstCar and a holder class carrying one RCar.
 */
package com.zalravo.pst.order.match;

import com.zalravo.http.base.TPage;
import com.zalravo.match.RCar;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.Map;

public interface IPstCar extends IPresenter<IPstCar.IVCar> {

    /**
     * The caller supplies the request parameters, and results come back through IVCar.
     */
    void queryCar(Map<String, String> paramsMap);

    // 创建构建构造类
    final class Builder {
        private Builder() {
        }

        public static IPstCar build() {
            return new PstCar();
        }
    }

    interface IVCar extends IView {
        void onCarSuccess(TPage<RCar> car);

        void onCarError(String code, String msg);
    }

    class RxCarRefre {
        public RCar car;

        public RxCarRefre(RCar car) {
            this.car = car;
        }
    }
}
