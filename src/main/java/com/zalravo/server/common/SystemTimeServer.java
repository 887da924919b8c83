/*
 * Keeps the cached server time current and reports device identifiers to the server at most once
 * per 48 hours. init calls getTime with this object as the listener, whose onError marks the
 * cached time as -1. getTime reads the locally cached time, requests the server time and writes
 * the result, or -1, into UserCacheData. updateDeviceInfo stores its last run time in a private
 * SharedPreferences file and posts a map of device ids, adding the user id when a login is cached.
 */
package com.zalravo.server.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.horizon.did.DarkPhysicsInfo;
import com.horizon.did.DeviceId;
import com.horizon.did.PhysicsInfo;
import com.zalravo.ApplicationEntity;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.server.UserCacheData;
import com.zalravo.user.RLogin;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

class SystemTimeServer implements IHttpResponseListener<TRspBase<Long>> {


    private static final String FileName = "JIA_MENG_YUN_LI";
    /**
     * 48 × 60 × 60 × 1000 = 172,800,000 ms.
     */
    private static final long UPDATE_INTERVAL = 48L * 60 * 60 * 1000;//48小时

    public SystemTimeServer() {
    }

    public Subscription init() {
        return getTime(this);
    }

    @Override
    public void onSuccess(TRspBase<Long> rspTime) throws Exception {

    }

    @Override
    public void onError(ResponeHandleException e) {
        // Network or handling failures mark the cached time as -1, just as an unsuccessful
        // response does in getTime.
        UserCacheData.updateTime(-1);
    }


    void updateDeviceInfo() {
        Context context = ApplicationEntity.getApplication();
        SharedPreferences sp = context.getSharedPreferences(FileName, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // Defaults to 0 when never stored, so the first call always passes the interval check and
        // sends.
        long oldTime = sp.getLong("now_time", 0L);
        if (now - oldTime > UPDATE_INTERVAL) {
            // The timestamp is saved before the request is made, so a failed upload is not retried
            // until the next interval elapses.
            SharedPreferences.Editor edit = sp.edit();
            edit.putLong("now_time", now);
            edit.apply();
            HashMap<String, String> map = new HashMap<>();
            String androidId = DeviceId.getAndroidID(context);
            String serialNo = DeviceId.getSerialNo();
            String physicsInfo = String.valueOf(PhysicsInfo.getHash(context));
            String darkPhysicsInfo = String.valueOf(DarkPhysicsInfo.getHash(context));
            String mac = DeviceId.getMacAddress();
            RLogin r = UserCacheData.getRLogin();
            // The userId key is added only when a login record is cached; an empty id is sent as
            // an empty string.
            if (r != null) {
                String userId = r.getUserId();
                map.put("userId",TextUtils.isEmpty(userId)?"":userId);
            }
            // Empty or null identifiers are replaced by empty strings, so every key carries a
            // non-null value.
            map.put("androidId", TextUtils.isEmpty(androidId) ? "" : androidId);
            map.put("serialNo", TextUtils.isEmpty(serialNo) ? "" : serialNo);
            map.put("physicsInfo", TextUtils.isEmpty(physicsInfo) ? "" : physicsInfo);
            map.put("darkPhysicsInfo", TextUtils.isEmpty(darkPhysicsInfo) ? "" : darkPhysicsInfo);
            map.put("mac", TextUtils.isEmpty(mac) ? "" : mac);
            Observable<TRspBase> request =
                    AbstractPstHttp.create(IRxHttpCommonService.class)
                            .updateDeviceInfo(map);
            // Fire-and-forget: both the result and the subscription are discarded.
            AbstractPstHttp.execute(request, new IHttpResponseListener<TRspBase>() {
                @Override
                public void onSuccess(TRspBase s) throws Exception {

                }

                @Override
                public void onError(ResponeHandleException e) {

                }
            });
        }
    }


    public Subscription getTime(IHttpResponseListener<TRspBase<Long>> listener) {
        return AbstractPstHttp.execute(Observable.just(1)
                .map(new Func1<Integer, TRspBase<Long>>() {
                    @Override
                    public TRspBase<Long> call(Integer integer) {
                        // Wraps the locally cached time as a response, with code "200" when it is
                        // positive and "101" otherwise.
                        long cacheTime = UserCacheData.querySystemNowTime();
                        TRspBase<Long> t = new TRspBase<>();
                        t.setCode(cacheTime > 0 ? "200" : "101");
                        t.setData(cacheTime);
                        return t;
                    }
                })
                .takeUntil(new Func1<TRspBase<Long>, Boolean>() {
                    @Override
                    public Boolean call(TRspBase<Long> base) {
                        return base.isSuccess();
                    }
                })
                .flatMap(new Func1<TRspBase<Long>, Observable<TRspBase<Long>>>() {
                    @Override
                    public Observable<TRspBase<Long>> call(TRspBase<Long> base) {
                        // Requests the server time with an empty parameter map.
                        return AbstractPstHttp.create(IRxHttpCommonService.class)
                                .getTime(new HashMap<String, String>(0));
                    }
                })
                .map(new Func1<TRspBase<Long>, TRspBase<Long>>() {
                    @Override
                    public TRspBase<Long> call(TRspBase<Long> rspBase) {
                        // Caches the server's time on success and -1 otherwise; the response
                        // passes to the listener unchanged.
                        if (rspBase.isSuccess()) {
                            UserCacheData.updateTime(rspBase.getData());
                        } else {
                            UserCacheData.updateTime(-1);
                        }
                        return rspBase;
                    }
                }), listener);
    }


}
