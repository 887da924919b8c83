/*
 * Presenter base whose static helpers build services through RxHttpClient3, so requests go through
 * OkHttpClientBuilder3 clients. execute3 applies a logout check: each TRspBase item goes to
 * LogOutUtil.logout, and a match ends the stream after that item reaches the HttpSubscriber.
 * getBaseparams here adds nothing and returns its argument.
 */
package com.zalravo.pst.base;

import com.zalravo.RetrofitManager;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.AbstractPstBase;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IView;

import java.util.Collection;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class AbstractPstHttp3<T extends IView> extends AbstractPstBase<T> {

    static public <T> T create3(Class<T> clsService) {
        return RxHttpClient3.SingleTonHolder.create(clsService);
    }

    static public <T> T create3(String url, Class<T> clsService) {
        return RxHttpClient3.SingleTonHolder.create(url, clsService);
    }

    /**
     * 执行请求，响应触发登出策略时终止
     */
    static public <T> Subscription execute3(Observable<T> observable, IHttpResponseListener<T> next) {
        // Every TRspBase is checked, so any request made this way can fire the logout side
        // effects.
        return RetrofitManager.execute(observable.takeUntil(new Func1<T, Boolean>() {
            @Override
            public Boolean call(T o) {
                if (o instanceof TRspBase) {
                    return LogOutUtil.logout((TRspBase) o);
                }
                return false;
            }
        }), new HttpSubscriber<T>().build(next));
    }

    /**
     * A null map or any null value gives true; an empty map gives false.
     */
    public boolean mapValueNull(Map<String, String> params) {
        boolean mapValueNull = false;
        if (params == null) {
            mapValueNull = true;
        } else {
            Collection<String> values = params.values();
            for (String value : values) {
                if (value == null) {
                    mapValueNull = true;
                    break;
                }
            }
        }
        return mapValueNull;
    }

    public static Map<String, String> getBaseparams(Map<String, String> map) {
        // Returns the same instance, so edits to the result also change the caller's map, and a
        // null argument comes back as null.
        return map;
    }

}
