/*
 * Caches shared data: the city list in a "city.json" file in the app cache directory, and the
 * server clock and the customer service phone in AppCacheManager. launcherCache starts a server
 * time fetch and a city list refresh, then calls getCity, which reads the file or falls back to a
 * network request. getSystemTime turns the cached server time into a current server time by adding
 * the local time elapsed since it was stored. The class also implements IResult, and its callbacks
 * only log what they receive.
 */
package com.zalravo.comm.data;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.util.UtilLog;
import com.zalravo.comm.data.entity.ECity;
import com.zalravo.comm.data.entity.ECommPhone;
import com.zalravo.comm.data.entity.ECommTime;
import com.zalravo.comm.data.request.ReqCityList;
import com.zalravo.comm.data.request.ReqCurrentTime;
import com.zalravo.comm.data.request.ReqCustomerServiceMobile;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.json.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 缓存处理，例如类似列表进行缓存
 */
public class CacheServer implements ICachServer, IResult{


    /**
     * The constructor is private, so this is the only way to get an instance from outside, and
     * each call creates a new one.
     */
    public static final ICachServer build(){
        return new CacheServer();
    }

    private CacheServer(){}

    /**
     * 缓存加载
     */
    @Override
    public void launcherCache() {
        //缓存系统时间
        getHttpSystemTime();
        // 异步获取城市列表并缓存
        RetrofitManager.executeSigin(new ReqCityList().getTask().map(new Function<BaseRsp<PageList<ECity>>, Object>() {
            @Override
            public Object apply(BaseRsp<PageList<ECity>> rsp) throws Exception {
                // The file is replaced only when the response succeeds and carries a non-empty
                // root array; otherwise any existing city.json is left as it is.
                if (rsp.success()){
                    if (rsp.getData() != null){
                        List<ECity> list = rsp.getData().getRootArray();
                        if (list != null && !list.isEmpty()){
                            // This is the same path that getCity reads, so a successful refresh
                            // here is what getCity returns next time.
                            File file = new File(AppCacheManager.getApplication().getCacheDir(), "city.json");
                            if (file.exists()) {
                                file.delete();
                            }
                            file.createNewFile();
                            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                                sink.writeUtf8(JsonUtil.toJson(list));
                                sink.flush();
                            }
                        }
                    }
                }
                // The method returns true on every path, so the map always emits one value to the
                // EmptyResult callback.
                return true;
            }
        }), new EmptyResult());

        // This runs right after the refresh is handed off and does not wait for it.
        getCity(new EmptyResult());
    }

    @Override
    public Disposable getCity(IResult<List<ECity>> result) {
        // The single value from just(1) only triggers the map, which does all the work.
        return RetrofitManager.executeSigin(Observable
                .just(1)
                .map(new Function<Integer, List<ECity>>() {
                    @Override
                    public List<ECity> apply(Integer integer) throws Exception {
                        File file = new File(AppCacheManager.getApplication().getCacheDir(), "city.json");
                        // A missing file or one with empty content falls through to the network
                        // request below.
                        if (file.exists()) {
                            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                                String value = source.readUtf8();
                                if (!TextUtils.isEmpty(value)) {
                                    return JsonUtil.toJsonArray(value, ECity.class);
                                }
                            }
                        }
                        // This is a blocking request made inside the map, not a chained
                        // observable.
                        BaseRsp<PageList<ECity>> rsp = new ReqCityList().sendRequest();
                        if (rsp.success()) {
                            if (rsp.getData() != null) {
                                List<ECity> list = rsp.getData().getRootArray();
                                if (list != null && !list.isEmpty()) {
                                    // createNewFile does nothing if the file already exists; the
                                    // sink then writes the new JSON into it.
                                    file.createNewFile();
                                    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                                        sink.writeUtf8(JsonUtil.toJson(list));
                                        sink.flush();
                                    }
                                    return list;
                                }
                            }
                        }
                        // Every failure path ends here, so subscribers get an empty list rather
                        // than null.
                        return Collections.emptyList();
                    }
                }), result);
    }

    @Override
    public synchronized long getSystemTime() {
        // A value of -1 means no server time has been stored yet.
        Long time = AppCacheManager.getCache("COMM_SYSTEM_TIME_KEY", Long.class, -1L);
        if (time != -1){
            // Example: the stored server time is 1,000,000 and it was saved at local time 900,000.
            // At local time 905,000 this returns 1,000,000 + 5,000 = 1,005,000.
            return time + (System.currentTimeMillis() - AppCacheManager.getCache("COMM_SYSTEM_TIME_LAST_KEY", Long.class, 0L));
        }else{
            // A fetch is started for next time, and the local clock is returned for now.
            getHttpSystemTime();
            return System.currentTimeMillis();
        }
    }

    /**
     * 获取服务器系统时间并缓存
     */
    private Disposable getHttpSystemTime() {
        return RetrofitManager.executeSigin(Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                BaseRsp<ECommTime> rsp = new ReqCurrentTime().sendRequest();
                // On failure -1 is emitted and both cache keys keep their old values.
                long result = -1;
                if (rsp.success()) {
                    result = Long.valueOf(rsp.getData().getTime());
                    AppCacheManager.putCache("COMM_SYSTEM_TIME_KEY", result);
                    // The local time at storage is paired with the server time so getSystemTime
                    // can add the elapsed time later.
                    AppCacheManager.putCache("COMM_SYSTEM_TIME_LAST_KEY", System.currentTimeMillis());
                }
                emitter.onNext(result);
            }
        }), new EmptyResult());
    }

    @Override
    public Disposable getCustomerPhone(IResult<String> result) {
        return RetrofitManager.executeSigin(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                // A cached phone number is reused; the request runs only when the cache is empty
                // or null.
                String phone = AppCacheManager.getCache("COMM_PHONE_E_KEY", String.class);
                if (TextUtils.isEmpty(phone)) {
                    BaseRsp<ECommPhone> rsp = new ReqCustomerServiceMobile().sendRequest();
                    if (rsp.success()) {
                        phone = rsp.getData().getPhone();
                        AppCacheManager.putCache("COMM_PHONE_E_KEY", phone);
                    }
                }
                // Null is replaced with "" because RxJava does not allow null in onNext.
                emitter.onNext(phone != null ? phone : "");
                emitter.onComplete();
            }

        }), result);
    }

    @Override
    public void onSuccess(Object o) throws Exception {
        // The log prefix is kept as an escaped string.
        UtilLog.d(CacheServer.class, "\u7f13\u5b58\u6570\u636e\uff1a" + o.toString());
    }

    @Override
    public void onFail(HandleException e) {
        UtilLog.d(CacheServer.class, "\u7f13\u5b58\u6570\u636e\u5f02\u5e38\uff1a" + e.toString());
    }
}
