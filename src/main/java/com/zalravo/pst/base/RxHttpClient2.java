/*
 * Keeps one Retrofit instance per base URL inside a single shared object. Each instance is built
 * lazily with OkHttpClientBuilder2 and reused for later service creation.
 */
package com.zalravo.pst.base;

import android.util.SparseArray;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.IRxHttpClient;

import retrofit2.Retrofit;

/**
 * 使用单利解决多域名服务
 */
public class RxHttpClient2 implements IRxHttpClient {

    private SparseArray<Retrofit> serverURL = new SparseArray<>(5);

    private RxHttpClient2() {

    }

    public <T> T create(Class<T> clsService) {
        // The application's API URL serves as the base.
        return create(ApplicationEntity.getApplication().getAPIURL(), clsService);
    }

    public <T> T create(String url, Class<T> clsService) {
        // The cache is keyed by url.hashCode(), so url must be non-null; the first call for a URL
        // builds and stores its Retrofit.
        Retrofit retrofit = serverURL.get(url.hashCode());
        if (retrofit == null) {
            retrofit = new OkHttpClientBuilder2(url, true).build();
            serverURL.put(url.hashCode(), retrofit);
        }
        return retrofit.create(clsService);
    }

    public static class SingleTonHolder {
        /**
         * Created eagerly when the holder class loads; every static call shares its cache.
         */
        private static volatile RxHttpClient2 INSTANCE = new RxHttpClient2();

        public static <T> T create(Class<T> clsService) {
            return INSTANCE.create(clsService);
        }

        public static <T> T create(String url, Class<T> clsService) {
            return INSTANCE.create(url, clsService);
        }
    }
}
