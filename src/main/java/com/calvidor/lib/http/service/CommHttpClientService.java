/*
 * A single shared IRxHttpClient whose OkHttpClient has 30-second connect, read and write timeouts.
 */
package com.calvidor.lib.http.service;

import com.calvidor.lib.http.IRxHttpClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 通用 HTTP 客户端，全局共用一个 OkHttpClient
 */
public final class CommHttpClientService implements IRxHttpClient {
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private CommHttpClientService() {
    }

    /**
     * Returns the one shared instance on every call; the JVM initialises the nested holder class
     * lazily and thread-safely on first use.
     */
    public static IRxHttpClient newInstance() {
        return Holder.SERVICE;
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return client;
    }

    private static final class Holder {
        static final CommHttpClientService SERVICE = new CommHttpClientService();
    }
}
