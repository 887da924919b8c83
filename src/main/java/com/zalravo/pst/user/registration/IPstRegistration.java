/*
 * Declares a paged registration query. queryPage takes request parameters, and the view receives
 * either a page of ReGistration records or an error code and message.
 */
package com.zalravo.pst.user.registration;

import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.registration.ReGistration;

import java.util.Map;

public interface IPstRegistration extends IPresenter<IPstRegistration.IVRegistration> {
    void queryPage(Map<String, String> resuest);

    interface IVRegistration extends IView {
        void onPage(TPage<ReGistration> async);

        void onPageError(String code, String msg);
    }

    final class Builder {

        private Builder() {
        }

        /**
         * Returns a fresh PstRegistration each time.
         */
        public static IPstRegistration build() {
            return new PstRegistration();
        }

    }

}
