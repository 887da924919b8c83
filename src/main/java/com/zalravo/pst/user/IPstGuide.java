/*
 * Contract for the start-up guide: init decides where to go, and the view receives one of three
 * navigation calls. Builder.build returns a new PstGuide.
 */
package com.zalravo.pst.user;

import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

/**
 * 作用：引导业务
 */
public interface IPstGuide extends IPresenter<IPstGuide.IVGuide> {

    interface IVGuide extends IView {
        void gotoWecomeUI();
        void gotoLoginUI();
        void gotoHomeUI();
    }

    void init();

    final class Builder {
        private Builder() {
        }

        public static IPstGuide build() {
            return new PstGuide();
        }

    }
}
