/*
 * Reports whether the active network is connected, using the application context held by
 * AppCacheManager. The application must therefore be set there before the first call.
 */
package com.zalravo.comm.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calvidor.lib.AppCacheManager;

/**
 * 当前网络是否可用
 */
public class LiveNetworkMonitor {

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppCacheManager.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
