/*
 * Declares the home-screen presenter: init starts loading, the view receives the login record,
 * user updates and an advert, and Builder returns a new PstHome.
 */
package com.zalravo.pst.home;

import com.zalravo.message.DAdvert;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;
import com.zalravo.user.RLogin;

public interface IPstHome extends IPresenter<IPstHome.IVHome> {

    void init();

    public interface IVHome extends IView {

        void initData(RLogin login);

        void updateUser(RLogin rLogin);
        // 展示广告
        void showAdvert(DAdvert dAdvert);
    }

    final class Builder {

        private Builder() {
        }

        public static IPstHome build() {
            return new PstHome();
        }

    }

}
