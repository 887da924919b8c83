/*
 * Implements ICacheServer by handing each call to a new helper object: CacheCity, CacheUserInfo,
 * SystemTimeServer or IsShowVerifyCodeServer. No state is kept between calls, so each query builds
 * its own helper and returns that helper's Subscription.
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

class CacheServer implements ICacheServer {

    @Override
    public void launcherServer() {
        // Starts the city cache refresh first and then SystemTimeServer's init, each on its own
        // helper, without keeping either helper.
        CacheCity cacheCity = new CacheCity();
        cacheCity.init();
        SystemTimeServer systemTimeServer = new SystemTimeServer();
        systemTimeServer.init();
    }

    @Override
    public Subscription queryCity(IHttpResponseListener<List<RCityPickerAreaBean>> listener) {
        CacheCity cacheCity = new CacheCity();
        return cacheCity.queryCity(listener);
    }

    @Override
    public Subscription queryUser(IHttpResponseListener<TRspBase<RUser>> listener) {
        CacheUserInfo cacheUserInfo = new CacheUserInfo();
        return cacheUserInfo.queryUser(listener);
    }

    @Override
    public Subscription getTime(IHttpResponseListener<TRspBase<Long>> listener) {
        SystemTimeServer systemTimeServer = new SystemTimeServer();
        return systemTimeServer.getTime(listener);
    }

    @Override
    public Subscription isShowImageVerifyCode(IHttpResponseListener<BaseRsp<EShowVerifyCode>> listener, String businessType) {
        IsShowVerifyCodeServer isShowVerifyCodeServer = new IsShowVerifyCodeServer();
        return isShowVerifyCodeServer.isShowImageVerifyCode(listener, businessType);
    }
}
