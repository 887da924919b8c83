package com.zalravo.http.down;

/**
 * 功能描述: 下载进度的监听类
 */
public interface ProgressListener {


    /**
     * 下载回调监听
     *
     * @param progress
     * @param bytesRead
     * @param contentLength
     * @param done
     */

    void onProgress(long progress, long bytesRead, long contentLength, boolean done);
}
