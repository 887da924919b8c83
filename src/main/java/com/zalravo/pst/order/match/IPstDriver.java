/*
 * Contract between the carrier list presenter and its view, with a Builder that returns a new
 * PstDriver and a holder class carrying one RDriver.
 */
package com.zalravo.pst.order.match;

import com.zalravo.http.base.TPage;
import com.zalravo.match.RDriver;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.Map;

public interface IPstDriver extends IPresenter<IPstDriver.IVDriver> {

    /**
     * The caller builds the parameter map, and the page or error comes back through IVDriver.
     */
    void queryCarrier(Map<String, String> paramsMap);

    // 创建构建构造类
    final class Builder {
        private Builder() {
        }

        public static IPstDriver build() {
            return new PstDriver();
        }
    }

    interface IVDriver extends IView {
        void onDriverSuccess(TPage<RDriver> driver);

        void onDriverError(String code, String msg);
    }

    class RxDriverRefre {
        public RDriver driver;

        public RxDriverRefre(RDriver driver) {
            this.driver = driver;
        }
    }
}
