/*
 * Wraps the customer-chat HTTP endpoints behind a Retrofit interface built on OkHttp with RxJava
 * observables. create() assembles a client with short timeouts and full-body logging and returns
 * the interface proxy. handData is applied to replies from the login, poll and send endpoints
 * before callers map them: it trims each reply's message list to the kinds the chat screen shows
 * and moves the reply's maxid cursor forward.
 */
package com.zalravo.pst.airlines;

import android.text.TextUtils;

import com.zalravo.airlines.Airlines;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;
import rx.functions.Func1;

public class AirlineHttp {
    public static final String IP_HOST = "http://chat.example/api/";

    /**
     * Both queryMessage and sendMessage call CdCheck.aspx; callers tell them apart only by the
     * query map, where a poll sends an empty "text".
     */
    public interface IAirlineHttp {
        @GET("CdEnd.aspx")
        Observable<ResponseBody> estimate(@QueryMap Map<String, String> map);

        @GET("AddSid.aspx")
        Observable<Result> loginIp(@QueryMap Map<String, String> map);

        @GET("CdCheck.aspx")
        Observable<Result> queryMessage(@QueryMap Map<String, String> map);

        @GET("CdCheck.aspx")
        Observable<Result> sendMessage(@QueryMap Map<String, String> map);

        @POST("ClientUpload.aspx")
        Observable<ResponseBody> uploadImages(@QueryMap Map<String, String> map, @Body MultipartBody multipartBody);
    }

    /**
     * Builds a new client and proxy on every call, so callers keep the result in a field and
     * create it lazily.
     */
    public static IAirlineHttp create() {
        OkHttpClient.Builder newBuilder = new OkHttpClient().newBuilder();
        newBuilder.readTimeout(10L, TimeUnit.SECONDS);
        newBuilder.connectTimeout(9L, TimeUnit.SECONDS);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, including message text, as
        // network-level traffic.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        newBuilder.addNetworkInterceptor(httpLoggingInterceptor);
        // Gson turns JSON into Result objects, and the RxJava adapter lets each method return an
        // Observable.
        return new Retrofit.Builder().baseUrl(IP_HOST).client(newBuilder.build()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(IAirlineHttp.class);
    }

    // Keeps only system messages and advances maxid past kind "17" entries as well
    public static Observable<Result> handData(Observable<Result> observable) {
        return observable.map(new Func1<Result, Result>() {
            @Override
            public Result call(Result result) {
                // A null or empty list skips the loop, so the Result passes through with its
                // received textList and maxid.
                if (result.textList != null && !result.textList.isEmpty()) {
                    List<Airlines> arrayList = new ArrayList<>(result.textList.size());
                    for (Airlines airlines : result.textList) {
                        if (TextUtils.equals(IPstAirlines.MESSSAGE_TYPE_SYS, airlines.getKind()) || TextUtils.equals(IPstAirlines.MESSSAGE_TYPE_SYS_TEXT, airlines.getKind())) {
                            // maxid ends as the id of the last kept or "17" entry in list order.
                            // For example, kinds "3"(id 5), "2"(id 6), "17"(id 7) give textList
                            // [id 5] and maxid "7".
                            result.maxid = airlines.getId();
                            arrayList.add(airlines);
                        } else if (TextUtils.equals("17", airlines.getKind())) {
                            result.maxid = airlines.getId();
                        }
                    }
                    // The list is replaced in place on the same Result object, so downstream maps
                    // see only the filtered entries.
                    result.textList = arrayList;
                }
                return result;
            }
        });
    }
}
