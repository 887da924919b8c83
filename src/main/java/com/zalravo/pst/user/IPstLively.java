/*
 * Contract for the active-driver presenter with two independent queries. queryPage answers through
 * onPage or onPageError, and queryAll answers through onSize or onSizeError; each error carries a
 * code and a message. Builder.build creates a new PstLively on each call.
 */
package com.zalravo.pst.user;

import com.zalravo.http.base.TPage;
import com.zalravo.lively.RLively;
import com.zalravo.lively.RLivelyTime;
import com.zalravo.mvp.IPresenter;
import com.zalravo.mvp.IView;

import java.util.Map;

/**
 * 作用：用户业务
 */
public interface IPstLively extends IPresenter<IPstLively.IVLively> {

    interface IVLively extends IView {
        void onPage(TPage<RLively> rLivelyTPage);

        void onPageError(String code, String msg);

        void onSize(RLivelyTime rLivelyTime);

        void onSizeError(String code, String msg);
    }

    void queryPage(Map<String, String> params);

    void queryAll();

    final class Builder {
        private Builder() {
        }

        public static IPstLively build() {
            return new PstLively();
        }

    }
}
