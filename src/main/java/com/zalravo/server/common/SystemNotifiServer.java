/*
 * Fetches the app update banner notice and decides whether it should be shown.
 * queryAppUpdateBanner stores the caller's listener, runs the request and converts the wrapped
 * response into an RNotifi whose show flag comes from checkShowServerDialog. This class receives
 * the result itself and forwards either the banner or an error to the stored listener.
 */
package com.zalravo.server.common;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.version.RNotifi;

import rx.Subscription;
import rx.functions.Func1;

class SystemNotifiServer implements ISystemNotifiServer, IHttpResponseListener<RNotifi> {

    /**
     * Replaced on each queryAppUpdateBanner call, so overlapping queries report only to the latest
     * listener.
     */
    IOnListener listener;

    @Override
    public Subscription queryAppUpdateBanner(IOnListener listener) {
        this.listener = listener;
        IRxHttpCommonService application = AbstractPstHttp.create(IRxHttpCommonService.class);

        Subscription subscription = AbstractPstHttp.execute(
                application.queryAppUpdateBanner()
                        .map(new Func1<TRspBase<RNotifi>, RNotifi>() {
                            @Override
                            public RNotifi call(TRspBase<RNotifi> rspToken) {
                                // Stays null when the response is unsuccessful, which onSuccess
                                // then reports as no notice.
                                RNotifi n = null;
                                if (rspToken.isSuccess()) {
                                    n = rspToken.getData();
                                    n.setShow(checkShowServerDialog(n));
                                }
                                return n;
                            }
                        })
                , this);
        return subscription;
    }


    @Override
    public void onSuccess(RNotifi notifi) throws Exception {
        if (listener == null) {
            return;
        }
        if (notifi == null || !notifi.isShow()) {
            listener.onNotifiError("", "暂无公告!");
        } else {
            listener.onNotifiSuccess(notifi.getAppUpdateBanner());
        }

    }

    @Override
    public void onError(ResponeHandleException e) {
        if (listener == null) {
            return;
        }
        listener.onNotifiError(e.getCode(), e.getMessage());
    }


    /**
     * A switch value of "0" hides the notice. A start time that differs from the cached one is
     * cached and shown; a matching one leaves the choice to the stored maintenance-alert flag,
     * which defaults to true. Example: cache "" and start time "T1" make the cache "T1" and return
     * true.
     */
    public static boolean checkShowServerDialog(RNotifi notifi) {
        if (TextUtils.equals("0", notifi.getAppUpdateSwitch())) return false;
        String cache = AppCacheManager.getCache("isShowServerTime", String.class, "");
        String time = TextUtils.isEmpty(notifi.getAppUpdateStartTime()) ? "" : notifi.getAppUpdateStartTime();
        if (!TextUtils.equals(cache, time)) {
            AppCacheManager.putCache("isShowServerTime", time);
            return true;
        } else {
            return AppCacheManager.getCache("isShowServerMaintanenceAlert", Boolean.class, true);
        }
    }
}
