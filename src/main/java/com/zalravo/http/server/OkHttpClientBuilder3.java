/*
 * Sets up the same OkHttp client as OkHttpClientBuilder, with 45-second timeouts, optional body
 * logging and a Connection: close header. Its Retrofit instance, however, converts plain strings
 * and primitives as raw text before falling back to Gson.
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
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 功能描述: okhttpclient 和retrofit的初始化
 */
public class OkHttpClientBuilder3 implements Interceptor {


    OkHttpClient okHttpClient;
    Retrofit retrofit;
    /**
     * 服务器路径
     */
    String hostURL;


    public OkHttpClientBuilder3(String host, boolean debug) {

        this.hostURL = host;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (debug) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addNetworkInterceptor(loggingInterceptor);

        }
        builder.addInterceptor(this);
        builder.retryOnConnectionFailure(true);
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
        // Retrofit tries converters in the order they were added, so the scalars converter claims
        // String and primitive types first and Gson handles every other type. Reversing the order
        // would let Gson parse String bodies as JSON.
        builder.addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.baseUrl(hostURL);
        builder.client(okHttpClient);
        retrofit = builder.build();
        return retrofit;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();


        // On SDK versions above HONEYCOMB_MR2 each request gets Connection: close, so the socket
        // is not kept for reuse after the response.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
            request = chain.request().newBuilder().addHeader("Connection", "close").build();
        }

        return chain.proceed(request);
    }
}
