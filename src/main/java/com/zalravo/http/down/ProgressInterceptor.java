/*
 * Wraps each downloaded response body so that reading it reports progress. The request proceeds
 * unchanged, and then the response is rebuilt around a progress body given the listener and the
 * resume offset.
 */
package com.zalravo.http.down;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 功能描述: 下载拦截器，包装响应体以回调进度
 */
class ProgressInterceptor implements Interceptor {

    private final ProgressListener listener;
    /**
     * Bytes already on disk when resuming.
     */
    private final long start;

    public ProgressInterceptor(ProgressListener listener, long start) {
        this.listener = listener;
        this.start = start;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder().body(new ProgressResponseBody(response.body(), start, listener)).build();
    }
}
