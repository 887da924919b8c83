/*
 * Chooses the first screen at start-up from cached state. init emits one value through execute,
 * the map turns it into WECOME, LOGIN or HOME, and onSuccess turns that code into the matching
 * view call.
 */
package com.zalravo.pst.user;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.UserCacheData;

import rx.Observable;
import rx.functions.Func1;

/**
 * 作用：引导业务
 */
class PstGuide extends AbstractPstHttp<IPstGuide.IVGuide> implements IPstGuide, IHttpResponseListener<Integer> {

    /**
     * This is only the seed item of the Observable in init; the map never reads its value.
     */
    private static final int WAIT_TIME = 15000;

    static final int WECOME = 1;

    static final int LOGIN = 2;

    static final int HOME = 3;

    @Override
    public void init() {
        putSubscribe(10, execute(Observable.just(WAIT_TIME).map(new Func1<Integer, Integer>() {
            @Override
            public Integer call(Integer integer) {
                // With no cached login, the first run stores isOpenWelcome as true and shows the
                // welcome screen, and later runs go to login. Any cached login goes straight to
                // home.
                if (UserCacheData.getRLogin() == null) {
                    if (AppCacheManager.getCache("isOpenWelcome", Boolean.class, false)) {
                        return LOGIN;
                    } else {
                        AppCacheManager.putCache("isOpenWelcome", true);
                        return WECOME;
                    }
                }
                return HOME;
            }
        }), this));
    }

    @Override
    public void onSuccess(Integer value) throws Exception {
        if (isNoAttach()) return;
        // A value other than the three constants falls through the switch with no navigation.
        switch (value) {
            case WECOME:
                getView().gotoWecomeUI();
                break;
            case LOGIN:
                getView().gotoLoginUI();
                break;
            case HOME:
                getView().gotoHomeUI();
                break;
        }
    }

    @Override
    public void onError(ResponeHandleException e) {

    }
}
