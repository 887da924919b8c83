/*
 * Builds one-off Retrofit clients that stream a file from a full URL, either whole or from a byte
 * offset, and appends a streamed body to a local file. Each create call derives the base URL from
 * the given URL and makes a new OkHttp client with short timeouts. It passes the full URL through
 * @Url, so Retrofit requests it unchanged. The ranged variant also installs a progress interceptor
 * and sends Range and Accept-Encoding headers. writeFile then appends whatever body it is given at
 * the file's current end.
 */
package com.zalravo.http.down;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 功能描述:  下载的封装类
 */
public class RxDownHttpClient {


    /**
     * 下载文件类型
     *
     * @param url
     * @return
     */
    public static Observable<ResponseBody> create(String url) {
        //下载客户端
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        //设置超时
        httpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        // No progress interceptor is installed here, so this body reaches the caller without
        // progress callbacks.
        httpClientBuilder.connectTimeout(9, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBasUrl(url))
                .client(httpClientBuilder.build())
                //Gson转换
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        IDownServer downServer = retrofit.create(IDownServer.class);


        return downServer.downloadFile(url);

    }


    /**
     * 从指定位置开始下载
     *
     * @param url      下载地址
     * @param start    开始位置
     * @param listener 回调监听
     * @return 返回监听
     */

    public static Observable<ResponseBody> create(String url, long start, ProgressListener listener) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();

        // The interceptor receives the same start offset that the Range header below is built
        // from.
        httpClientBuilder.addInterceptor(new ProgressInterceptor(listener, start));
        //设置超时
        httpClientBuilder.readTimeout(10, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(9, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBasUrl(url))
                .client(httpClientBuilder.build())
                //Gson转换
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        IDownServer downServer = retrofit.create(IDownServer.class);

        // Accept-Encoding identity asks the server not to compress, so the received bytes map
        // one-to-one onto file offsets. The open-ended Range bytes=start- requests everything from
        // start onward.
        return downServer.download(url, "identity", "bytes=" + start + "-");

    }


    public interface IDownServer {

        //按范围下载接口
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String param, @Header("Accept-Encoding") String encoding, @Header("RANGE") String rangeSize);

        //默认下载文件
        @Streaming
        @GET
        Observable<ResponseBody> downloadFile(@Url String param);
    }

    /**
     * 获取baseUrl
     */
    private static String getBasUrl(String url) {
        String head = "";
        int index = url.indexOf("://");
        if (index != -1) {
            head = url.substring(0, index + 3);
            url = url.substring(index + 3);
        }
        index = url.indexOf("/");
        if (index != -1) {
            url = url.substring(0, index + 1);
        }
        return head + url;
    }


    /**
     * 文件的写入本地的方法
     *
     * @param destFile     写入的目标路径
     * @param responseBody 响应体
     * @return
     */
    public static File writeFile(final File destFile, final ResponseBody responseBody) {
        RandomAccessFile randomAccessFile = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            try {
                int len;
                randomAccessFile = new RandomAccessFile(destFile, "rwd");

                // Seeking to the current length appends to any partial file, so a body fetched
                // with a Range starting at that length continues it; a new file starts at zero.
                long skip = randomAccessFile.length();
                byte[] buf = new byte[4 * 1024];
                bufferedInputStream = new BufferedInputStream(responseBody.byteStream());

                randomAccessFile.seek(skip);
                while ((len = bufferedInputStream.read(buf)) != -1) {
                    randomAccessFile.write(buf, 0, len);
                }

                randomAccessFile.close();
            } catch (Exception e) {
                // Any failure while opening, reading or writing surfaces as an unchecked
                // RuntimeException, and the finally block still closes both streams.
                throw new RuntimeException("IO IOException");
            }
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }

        return destFile;
    }

}
