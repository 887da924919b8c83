/*
 * Declares the paged ship-registration query. The view receives a page of
 * RegistrationManagerShipItem records or an error code and message.
 */
package com.zalravo.pst.user.registration;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.Map;

public interface IPstShipRegistration extends IPresenter<IPstShipRegistration.IVRegistration> {
    void queryShipPage(Map<String, String> resuest);

    interface IVRegistration extends IView {
        void onPage(TPage<RegistrationManagerShipItem> async);

        void onPageError(String code, String msg);
    }

    final class Builder {

        private Builder() {
        }

        /**
         * Returns a fresh PstShipRegistration each time.
         */
        public static IPstShipRegistration build() {
            return new PstShipRegistration();
        }

    }
}
