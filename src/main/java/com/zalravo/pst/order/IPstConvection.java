/*
 * Declares the contract for loading one page of convection route items from a parameter map. The
 * view is told either the page or an error code and message, and Builder returns a new
 * PstConvection.
 */
package com.zalravo.pst.order;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.order.ConvectionRouteItem;

import java.util.Map;

public interface IPstConvection extends IPresenter<IPstConvection.IVConvection> {

    void queryPage(Map<String, String> data);

    interface IVConvection extends IView {

        void onPage(TPage<ConvectionRouteItem> data);

        void onPageError(String code, String msg);
    }

    final class Builder {

        private Builder() {
        }

        public static IPstConvection build() {
            return new PstConvection();
        }
    }
}
