/*
 * Helpers for single location readings and for sending the user to system settings.
 * getSingleLocationClient creates a client on the application context, applies the high-accuracy,
 * address-resolving single-reading option from getEinmalConfig, starts it and returns it; results
 * reach the supplied listener. The other helpers catch every exception, giving false or only
 * logging.
 */
package com.zalravo.comm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalravo.util.UtilLog;

public class LocationUtil {
    public static AMapLocationClient getSingleLocationClient(Context context, AMapLocationListener mLocationListener) {
        if (context == null) {
            // A null context yields no client, so callers must null-check the result.
            return null;
        }
        // The application context keeps the client from referencing an activity.
        AMapLocationClient mLocationClient = new AMapLocationClient(context.getApplicationContext());
        mLocationClient.setLocationOption(getEinmalConfig());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
        return mLocationClient;
    }

    public static AMapLocationClientOption getEinmalConfig(){
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取地址信息
        mLocationOption.setNeedAddress(true);
        //单次定位
        mLocationOption.setOnceLocation(true);
        return mLocationOption;
    }

    public static final boolean isOpenGPS(Context context) {
        // Starts false so a missing service or any exception reports GPS as off.
        boolean bRet = false;
        try {
            final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            bRet = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {

        }
        return bRet;
    }

    /**
     * 把用户引导到设置里打开GPS
     */
    public static final void openGPS(Activity activity) {
        try {
            Intent intent = new Intent(
                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 10000 lets onActivityResult recognise the return from the location
            // settings screen.
            activity.startActivityForResult(intent, 10000);

        } catch (Exception ex) {
            UtilLog.d(LocationUtil.class,"openSetGPS" + ex);
        }

    }

    /**
     * 把用户引导到应用信息打开放权限
     */
    public static final void startAppSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI opens this app's own details page, where permissions can be
            // granted.
            intent.setData(Uri.parse("package:" + activity.getApplication().getPackageName()));
            activity.startActivity(intent);
        } catch (Exception ex) {
            UtilLog.d(LocationUtil.class,"startAppSettings" + ex);
        }
    }

}
