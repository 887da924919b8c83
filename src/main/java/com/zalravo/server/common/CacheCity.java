/*
 * Caches an area list from the server in a city.json file under the app cache directory and reads
 * it back. init downloads the area info, deletes any earlier file, and writes the list from
 * getPros as JSON when that list has entries. queryCity parses the same file into a list of
 * RCityPickerAreaBean. It gives an empty list when the file is missing, empty or cannot be read.
 * Both run through AbstractPstHttp.execute, and neither waits for the other, so a query made
 * before init finishes sees whatever file is there at that moment.
 */
package com.zalravo.server.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.city.TArea;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;
import com.zalravo.util.UtilLog;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

class CacheCity {

    static final String LASTTIME = "LASTTIME";

    /**
     * 初始化 加载服务器的城市信息
     */
    public void init() {
        AbstractPstHttp.execute(Observable.just(true).flatMap(new Func1<Boolean, Observable<TRspBase<TArea<RCityPickerAreaBean>>>>() {
            @Override
            public Observable<TRspBase<TArea<RCityPickerAreaBean>>> call(Boolean aBoolean) {
                // The area request is sent with an empty parameter map.
                return AbstractPstHttp.create(IRxHttpCommonService.class).getAreaInfo(new HashMap<>(1));
            }
        }).map(new Func1<TRspBase<TArea<RCityPickerAreaBean>>, Boolean>() {
            @Override
            public Boolean call(TRspBase<TArea<RCityPickerAreaBean>> tAreaTRspBase) {
                try {
                    if (tAreaTRspBase.isSuccess()) {
                        File cacheFile = new File(AppCacheManager.getApplication().getCacheDir(), "city.json");
                        // The old file is deleted before the list is checked, so a successful
                        // response with no entries leaves no file, and queryCity then returns an
                        // empty list.
                        if (cacheFile.exists()) {
                            cacheFile.delete();
                        }
                        List<RCityPickerAreaBean> beans = tAreaTRspBase.getData().getPros();
                        if (beans == null || beans.isEmpty()) {
                            return true;
                        }
                        cacheFile.createNewFile();
                        // try-with-resources closes the sink even if the write fails; the
                        // exception then falls through to the catch and yields false.
                        try (BufferedSink sink = Okio.buffer(Okio.sink(cacheFile));) {
                            sink.writeUtf8(new Gson().toJson(beans));
                            sink.flush();
                        }
                    }
                    // A failed response also returns true, and it leaves any existing file in
                    // place; false comes only from an exception thrown while the file is handled.
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }), new IHttpResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) throws Exception {
                // The outcome is only logged; callers are not told whether the cache was written.
                UtilLog.d(CacheCity.class, "城市类型服务缓存=" + aBoolean);
            }

            @Override
            public void onError(ResponeHandleException e) {
                UtilLog.d(CacheCity.class, "城市类型服务缓存=" + e.getMessage());
            }
        });
    }

    /**
     * 获取城市列表
     */
    public Subscription queryCity(IHttpResponseListener<List<RCityPickerAreaBean>> listener) {
        // The emitted string is ignored by call; just and map only place the file read inside the
        // execute chain.
        return AbstractPstHttp.execute(Observable.just("daoSession").map(new Func1<String, List<RCityPickerAreaBean>>() {
            @Override
            public List<RCityPickerAreaBean> call(String s) {
                try {
                    File cacheFile = new File(AppCacheManager.getApplication().getCacheDir(), "city.json");
                    if (cacheFile.exists()) {
                        try (BufferedSource source = Okio.buffer(Okio.source(cacheFile));) {
                            String json = source.readUtf8();
                            if (!TextUtils.isEmpty(json)) {
                                // The TypeToken keeps the generic element type so Gson builds
                                // RCityPickerAreaBean objects rather than maps.
                                return new Gson().fromJson(json, new TypeToken<List<RCityPickerAreaBean>>() {
                                }.getType());
                            }
                        }
                    }
                } catch (Exception e) {
                }
                // A missing file, empty text and any read or parse exception all end here with an
                // immutable empty list.
                return Collections.emptyList();
            }
        }), listener);
    }


}
