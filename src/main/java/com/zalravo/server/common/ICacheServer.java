/*
 * Declares the cache service that refreshes and reads the city list, queries user info and server
 * time, and asks whether an image verification code must be shown. Builder.build returns a new
 * CacheServer on every call.
 */
package com.zalravo.server.common;

import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.http.base.TRspBase;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.rsp.BaseRsp;
import com.zalravo.rsp.EShowVerifyCode;
import com.zalravo.user.RUser;

import java.util.List;

import rx.Subscription;

public interface ICacheServer {


    final class Builder {
        public static ICacheServer build() {
            return new CacheServer();
        }

        private Builder() {
        }
    }

    /**
     * In CacheServer this starts the city cache refresh and the system time setup.
     */
    void launcherServer();

    /**
     * 查询城市类型
     *
     * @param listener 结果
     */
    Subscription queryCity(IHttpResponseListener<List<RCityPickerAreaBean>> listener);


    Subscription queryUser(IHttpResponseListener<TRspBase<RUser>> listener);

    /**
     * 查询时间
     *
     * @param listener 时间
     */
    Subscription getTime(IHttpResponseListener<TRspBase<Long>> listener);

    /**
     * 是否展示验证码
     *
     * @param businessType
     * @param listener
     */
    Subscription isShowImageVerifyCode(IHttpResponseListener<BaseRsp<EShowVerifyCode>> listener, String businessType);
}
