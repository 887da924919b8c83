/*
 * Builder whose intercept adds fixed device and app headers to each request it handles, then
 * proceeds down the OkHttp chain. When a login is cached, it also adds the user's session headers.
 * The device identifier is read from AppCacheManager; if that is empty, it comes from
 * UtilTool.getMacAddress and is written back, so later requests reuse the cached value.
 * RxHttpClient2 creates one builder per base URL with logging on.
 */
package com.zalravo.pst.base;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.AbstractBaseApplication;
import com.zalravo.ApplicationEntity;
import com.zalravo.http.server.OkHttpClientBuilder;
import com.zalravo.server.UserCacheData;
import com.zalravo.user.RLogin;
import com.zalravo.util.UtilTool;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientBuilder2 extends OkHttpClientBuilder {


    public OkHttpClientBuilder2(String hostname, boolean log) {
        super(hostname, log);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        AbstractBaseApplication application = ApplicationEntity.getApplication();
        Request.Builder request = chain.request().newBuilder();

        // mac
        String mac = AppCacheManager.getCache("deviceId", String.class, "");
        // If the MAC lookup itself yields an empty value, the check fails again and the lookup
        // repeats on the next request.
        if (TextUtils.isEmpty(mac)) {
            mac = UtilTool.getMacAddress(application);
            AppCacheManager.putCache("deviceId", mac);
        }
        request.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        // The same identifier is sent under three header names.
        request.addHeader("deviceMac", mac);
        request.addHeader("deviceId", mac);
        request.addHeader("mac", mac);
        request.addHeader("currentVersion", UtilTool.getVersion(application));
        request.addHeader("loginChannel", "3");
        request.addHeader("clientType", "ANDROID");
        request.addHeader("appNameType", "3");

        RLogin rLogin = UserCacheData.getRLogin();
        // Without a cached login, the user headers are left out entirely. An empty token or type
        // becomes "", and an empty child id becomes "0".
        if (rLogin != null) {
            // 设置用户信息
            request.addHeader("ssoTokenId", TextUtils.isEmpty(rLogin.getSsoTokenId()) ? "" : rLogin.getSsoTokenId());
            request.addHeader("userId", rLogin.getUserId());
            request.addHeader("userType", TextUtils.isEmpty(rLogin.getUserType()) ? "" : rLogin.getUserType());
            request.addHeader("subFlag", TextUtils.isEmpty(rLogin.getChildId()) ? "0" : rLogin.getChildId());
        }

        try {
            return chain.proceed(request.build());
        } catch (SocketTimeoutException e) {
            throw new IOException(e);
        }
    }

}
