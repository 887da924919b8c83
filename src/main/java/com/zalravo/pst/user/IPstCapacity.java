/*
 * Declares the driver capacity presenter contract. queryPage takes request parameters, and the
 * view receives either a page of RCapacity or an error code with a message. Builder.build returns
 * a new PstCapacity on each call.
 */
package com.zalravo.pst.user;

import com.zalravo.capacity.RCapacity;
import com.zalravo.http.base.TPage;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.Map;

/**
 * 作用：司机运力业务
 */
public interface IPstCapacity extends IPresenter<IPstCapacity.IVCapacity> {

    interface IVCapacity extends IView {
        void onPage(TPage<RCapacity> rCapacityTPage);

        void onPageError(String code, String msg);
    }

    void queryPage(Map<String, String> params);

    final class Builder {
        private Builder() {
        }

        public static IPstCapacity build() {
            return new PstCapacity();
        }
    }

}
