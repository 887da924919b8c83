/*
 * Holds a single process-wide client that creates and caches Retrofit service proxies, plus
 * helpers that build multipart form bodies. build(host, debug) must run first: it configures the
 * shared Retrofit and clears the class-keyed cache. create(host, service) instead uses its own
 * per-host client and cache. Both caches are SparseArrays keyed by string hash codes.
 */
package com.zalravo.http.server;

import android.text.TextUtils;
import android.util.SparseArray;

import com.zalravo.http.IRxHttpClient;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * 功能描述: Retrofit的管理类,以保证全局使用唯一实例
 */

public class RxHttpClient implements IRxHttpClient {


    //创建唯一实例
    private RxHttpClient() {
        server = new SparseArray<Object>(10);
        serverURL = new SparseArray<Object>(5);
    }

    public static class SingleTonHolder {
        /**
         * Created eagerly when the holder class loads; build and both static create methods all go
         * through this one instance.
         */
        private static volatile RxHttpClient INSTANCE = new RxHttpClient();

        public static <T> T create(Class<T> service) {
            return INSTANCE.create(service);
        }

        public static <T> T create(String url, Class<T> service) {
            return INSTANCE.create(url, service);
        }
    }

    /**
     * Retrofit服务实例集合
     */
    private SparseArray<Object> server;
    private SparseArray<Object> serverURL;

    private Retrofit retrofit;

    /**
     * 单例初始化
     *
     * @return
     */
    public static RxHttpClient build(String host, boolean debug) {


        // Calling build again rebinds the shared instance to the new host for every holder of it.
        RxHttpClient rxHttpClient = SingleTonHolder.INSTANCE;
        rxHttpClient.init(host, debug);
        return rxHttpClient;
    }

    /**
     * okhttp配置,拦截器初始化
     */
    private void init(String host, boolean debug) {
        if (TextUtils.isEmpty(host)) throw new RuntimeException("RxHttpClient's host can't be empty");

        // Cached proxies belong to the previous Retrofit, so they are dropped before a new one
        // replaces it.
        server.clear();
        retrofit = new OkHttpClientBuilder(host, debug)
                .build();

    }


    /**
     * 创建网络请求服务实例
     *
     * @param service 请求服务接口class
     * @return 请求服务
     */
    @Override
    public <T> T create(Class<T> service) {
        // Keyed by the hash of the class name. Until build has run, retrofit is null and the first
        // uncached call fails.
        Object cache = server.get(service.getName().hashCode());
        if (cache != null) return (T) cache;
        Object object = retrofit.create(service);
        server.put(service.getName().hashCode(), object);
        return (T) object;
    }

    @Override
    public <T> T create(String host, Class<T> service) {
        // Cached by host and class. init() never clears this cache.
        int key = (host + "|" + service.getName()).hashCode();
        Object cache = serverURL.get(key);
        if (cache != null) return (T) cache;
        // Per-host clients always enable body logging, whatever debug flag build received.
        Retrofit retrofit = new OkHttpClientBuilder(host, true).build();

        Object object = retrofit.create(service);
        serverURL.put(key, object);
        return (T) object;
    }

    public static MultipartBody.Builder buildMultiParts(Map<String, Object> args) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (Map.Entry<String, Object> entry : args.entrySet()) {
            Object value = entry.getValue();

            // Null values are skipped. A File becomes an octet-stream part carrying its file name,
            // and anything else becomes a text field via String.valueOf, e.g. 5 becomes "5".
            if (value == null) continue;
            String key = entry.getKey();
            if (value instanceof File) {
                File file = (File) value;
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                builder.addPart(MultipartBody.Part.createFormData(key, file.getName(), requestBody));
            } else {
                builder.addPart(MultipartBody.Part.createFormData(key, String.valueOf(value)));
            }
        }
        builder.setType(MultipartBody.FORM);
        return builder;
    }

    /**
     * 把文件Part转换成MultipartBody.Part
     *
     * @param file
     * @return
     */
    public static MultipartBody.Builder buildMultiParts2(String key, File file) {
        // Produces the same part format as a File entry in buildMultiParts, for one file under the
        // given key.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        //Part转换成MultiPart
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);

        builder.addPart(MultipartBody.Part.createFormData(key, file.getName(), requestBody));

        return builder;

    }
}
