/*
 * Static helpers for presenters that build Retrofit services through the shared RxHttpClient2
 * holder and run observables through RetrofitManager with an HttpSubscriber, which forwards
 * results to the caller's listener. Each emitted item that is a TRspBase is passed to
 * LogOutUtil.logout. A response carrying one of the logout codes therefore both runs the logout
 * side effects and ends the stream. Other helpers check request maps for null values and add a
 * sysType entry derived from the cached business type.
 */
package com.zalravo.pst.base;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.RetrofitManager;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.AbstractPstBase;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.mvp.IView;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class AbstractPstHttp<T extends IView> extends AbstractPstBase<T> {

    static public <T> T create(Class<T> clsService) {
        return RxHttpClient2.SingleTonHolder.create(clsService);
    }

    static public <T> T create(String url, Class<T> clsService) {
        return RxHttpClient2.SingleTonHolder.create(url, clsService);
    }

    /**
     * 执行请求，响应触发登出策略时终止
     */
    static public <T> Subscription execute(Observable<T> observable, IHttpResponseListener<T> next) {
        // takeUntil still emits the matching response and then completes, so the listener gets
        // that response before the stream stops.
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
     * Returns true for a null map or when any value is null; an empty map returns false.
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
        // The input is copied, so the caller's map is never modified; a null map fails here.
        Map<String, String> baseParams = new HashMap<>(map);
        String businessType = AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, "001");
        // When the cache lookup returns null, no sysType is added and the copy keeps whatever the
        // caller put under that key.
        if (businessType != null) {
            // 业务类型 010 对应 sysType 1，其余为 0
            if (TextUtils.equals("010", businessType)) {
                // Either branch replaces any sysType the caller already supplied.
                baseParams.put("sysType", "1");
            } else {
                baseParams.put("sysType", "0");
            }
        }
        return baseParams;
    }

}
