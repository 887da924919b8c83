/*
 * Wraps an OkHttp response body so that every read of its content reports progress to a
 * ProgressListener, counting from a byte offset already downloaded before this response. source()
 * builds the wrapped stream once and reuses it. The forwarding source adds each chunk to a running
 * total and reports the percentage against this body's length plus that offset.
 */
package com.zalravo.http.down;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 功能描述:  读取请求体,进行计算返回和展示
 */
class ProgressResponseBody extends ResponseBody {
    //实际的待包装响应体
    private final ResponseBody responseBody;
    //进度回调接口
    private final ProgressListener progressListener;
    //包装完成的BufferedSource
    private BufferedSource bufferedSource;

    /**
     * Bytes already on disk before this response; both the running total and the reported total
     * length start from it.
     */
    private long read = 0;

    public ProgressResponseBody(ResponseBody responseBody, long read, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        this.read = read;
    }

    /**
     * 重写调用封装类
     *
     * @return
     */
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * 重写调用工具类
     *
     * @return
     */
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * 重写进行包装
     *
     * @return
     */
    @Override
    public BufferedSource source() {
        // Created lazily and cached, so repeated source() calls share one counting stream and one
        // running total.
        if (bufferedSource == null) {
            //包装完成的BufferedSource
            bufferedSource = Okio.buffer(source(responseBody.source(), read));
        }
        return bufferedSource;
    }

    /**
     * 读取，回调进度接口
     *
     * @param source Source
     * @return Source
     */
    private Source source(Source source, long read) {
        return new ForwardingSource(source) {
            //当前读取字节数,从已下载的位置开始
            long totalBytesRead = read;
            long loadSize = -1;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);

                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1

                if (bytesRead != -1) {
                    totalBytesRead += bytesRead;
                }

                //这里回调进度监听接口，如果contentLength()不知道长度，会返回-1

                long contentLength = responseBody.contentLength() + read;
                // The total is this body's length plus the offset: 500 remaining bytes after 500
                // on disk gives 1000, so after reading 250 more the percent is 750 * 100 / 1000 =
                // 75. An unknown body length of -1 lowers the total by one.
                long percent = contentLength == 0 ? 0 : Math.abs(totalBytesRead * 100 / contentLength);
                // The listener fires when the integer percent changes and at end of stream. Since
                // loadSize starts at -1, the first read always reports.
                if (percent != loadSize || bytesRead == -1) {
                    loadSize = percent;
                    progressListener.onProgress(loadSize, totalBytesRead, contentLength, bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }

}
