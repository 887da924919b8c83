/*
 * Supplies the OkHttpClient that OutreachRequest uses to execute its calls.
 */
package com.calvidor.lib.http;

import okhttp3.OkHttpClient;

/**
 * HTTP 客户端：OutreachRequest 通过它发送请求
 */
public interface IRxHttpClient {
    OkHttpClient getOkHttpClient();
}
