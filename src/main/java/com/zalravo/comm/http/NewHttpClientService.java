package com.zalravo.comm.http;

import com.calvidor.lib.http.IRxHttpClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 新接口（BaseNewRequest）的 HTTP 客户端，全局共用一个 OkHttpClient
 */
public final class NewHttpClientService implements IRxHttpClient {

    /**
     * Set by a debug logger; requests call it only when it is not null.
     */
    public static HttpLogListener logListener;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private NewHttpClientService() {
    }

    public static IRxHttpClient newInstance() {
        return Holder.SERVICE;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return client;
    }

    private static final class Holder {
        static final NewHttpClientService SERVICE = new NewHttpClientService();
    }
}
