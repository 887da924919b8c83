/*
 * Base for the object a web page calls through JavaScript. It exposes the cached login user as
 * JSON and lets the page close the hosting activity. Subclasses add page-specific methods and
 * share the activity passed in.
 */
package com.zalravo.comm;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.zalravo.server.UserCacheData;
import com.zalravo.user.RLogin;

/**
 * 网页调用的 JS 接口（注入名 "android"）：取登录用户信息、关闭页面
 */
public abstract class X5BaseJavascriptInterface {

    protected final Activity activity;

    public X5BaseJavascriptInterface(Activity activity) {
        this.activity = activity;
    }

    /**
     * 登录用户信息 json，未登录为 ""
     */
    @JavascriptInterface
    public String getUserInfo() {
        // Reads the cache on every call and serializes with a new Gson, so the page sees the login
        // as it is at call time.
        RLogin rLogin = UserCacheData.getRLogin();
        return rLogin == null ? "" : new Gson().toJson(rLogin);
    }

    @JavascriptInterface
    public void finishActivity() {
        activity.finish();
    }
}
