/*
 * Declares three generic Retrofit endpoints whose path is supplied on each call. Each returns the
 * raw ResponseBody in an RxJava Observable, so callers parse it themselves. Because encoded is
 * true, the url is inserted without escaping, so any slash in it stays a path separator.
 */
package com.zalravo.http;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 请求服务接口声明
 */
public interface APIService {

    @FormUrlEncoded
    @POST("{url}")
    Observable<ResponseBody> executePost(@Path(value = "url", encoded = true) String url, @FieldMap Map<String, Object> map);

    @POST("{url}")
    Observable<ResponseBody> executeFile(@Path(value = "url", encoded = true) String url, @Body MultipartBody map);

    @GET("{url}")
    Observable<ResponseBody> executeGet(@Path(value = "url", encoded = true) String url, @QueryMap Map<String, String> map);
}
