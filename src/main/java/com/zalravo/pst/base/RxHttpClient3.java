/*
 * Lazily builds and caches one Retrofit per base URL with OkHttpClientBuilder3, all inside one
 * holder-owned instance, so repeated create calls for a URL reuse its client.
 */
package com.zalravo.pst.base;

import android.util.SparseArray;

import com.zalravo.ApplicationEntity;
import com.zalravo.http.IRxHttpClient;
import com.zalravo.http.server.OkHttpClientBuilder3;

import retrofit2.Retrofit;

public class RxHttpClient3 implements IRxHttpClient {

    private SparseArray<Retrofit> serverURL = new SparseArray<>(5);

    private RxHttpClient3() {

    }

    public <T> T create(Class<T> clsService) {
        // Falls back to the application's API URL.
        return create(ApplicationEntity.getApplication().getAPIURL(), clsService);
    }

    public <T> T create(String url, Class<T> clsService) {
        // Lookup uses url.hashCode() as the SparseArray key; a null url throws, and a miss builds
        // and then stores a new Retrofit.
        Retrofit retrofit = serverURL.get(url.hashCode());
        if (retrofit == null) {
            retrofit = new OkHttpClientBuilder3(url, true).build();
            serverURL.put(url.hashCode(), retrofit);
        }
        return retrofit.create(clsService);
    }

    public static class SingleTonHolder {
        /**
         * Single instance created when SingleTonHolder loads; every static create goes through it.
         */
        private static volatile RxHttpClient3 INSTANCE = new RxHttpClient3();

        public static <T> T create(Class<T> clsService) {
            return INSTANCE.create(clsService);
        }

        public static <T> T create(String url, Class<T> clsService) {
            return INSTANCE.create(url, clsService);
        }
    }
}
