/*
 * Configures one OkHttp client for a host and turns it into an RxJava/Gson Retrofit instance on
 * demand. The class is its own application interceptor, so every request passes through intercept
 * before it leaves. In debug mode a body-level logging interceptor sits at the network layer. The
 * constructor must run before build, which makes a fresh Retrofit on each call and keeps the
 * latest one in the retrofit field.
 */
package com.zalravo.http.server;

import android.os.Build;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能描述: okhttpclient 和retrofit的初始化
 */
public class OkHttpClientBuilder implements Interceptor {


    OkHttpClient okHttpClient;
    Retrofit retrofit;
    /**
     * 服务器路径
     */
    String hostURL;


    public OkHttpClientBuilder(String host, boolean debug) {

        this.hostURL = host;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (debug) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addNetworkInterceptor(loggingInterceptor);
        }
        builder.addInterceptor(this);
        builder.retryOnConnectionFailure(true);
        // All three timeouts are 45 seconds, and retryOnConnectionFailure lets OkHttp retry a
        // failed connection attempt itself.
        builder.readTimeout(45 * 1000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(45 * 1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(45 * 1000, TimeUnit.MILLISECONDS);
        okHttpClient = builder.build();

    }


    /**
     * build retrofit
     *
     * @return
     */
    public Retrofit build() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        // Retrofit rejects a base URL whose path does not end in a slash, so hostURL must follow
        // that form.
        builder.baseUrl(hostURL);
        builder.client(okHttpClient);
        retrofit = builder.build();
        return retrofit;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
            request = chain.request().newBuilder().addHeader("Connection", "close").build();
        }

        return chain.proceed(request);
    }
}
