/*
 * Wraps AMap location and a few system settings screens: it builds a location client set for one
 * high-accuracy fix with address data, starts it at once and reports to the given listener; it
 * checks whether the GPS provider is on; and it opens the location or app-details settings
 * screens. The caller owns the returned client and must stop and release it.
 */
package com.zalravo.dispatch.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationUtil {
    /**
     * A null context returns null, so callers must check; the client is built on the application
     * context.
     */
    public static AMapLocationClient getEinmalMapLocationClient(Context context,AMapLocationListener listener){
        if(context == null){
            return null;
        }
        AMapLocationClient mapLocationClient = new AMapLocationClient(context.getApplicationContext());
        //设置一次定位参数
        AMapLocationClientOption einmalOption = getEinmalConfig();
        mapLocationClient.setLocationOption(einmalOption);
        mapLocationClient.setLocationListener(listener);
        mapLocationClient.startLocation();
        return mapLocationClient;
    }

    public static AMapLocationClientOption getEinmalConfig() {
        AMapLocationClientOption mapLocationClientOption = new AMapLocationClientOption();
        mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mapLocationClientOption.setNeedAddress(true);
        // One fix per start; mock locations are refused, and address data fills the province, city
        // and district names.
        mapLocationClientOption.setOnceLocation(true);
        mapLocationClientOption.setMockEnable(false);
        return mapLocationClientOption;
    }

    /**
     * 判读GPS是否启动
     */
    public final static boolean isOPen(Context context) {
        // Any exception, such as a missing location service, reports GPS as off.
        boolean ok;
        try {
            // 获取位置管理服务
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // 通过GPS卫星定位
            ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            ok = false;
        }
        return ok;
    }

    /**
     * 打开GPS定位设置页面
     */
    public final static void openSetGPS(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // The settings screen's result returns to the activity's onActivityResult under
            // request code 10000; failures to start are ignored.
            activity.startActivityForResult(intent, 10000);
        } catch (Exception e) {
        }
    }

    /**
     * 打开应用详情设置页面
     */
    public final static void startAppSettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The URI names this app's package, so the details screen is for this app.
            intent.setData(Uri.parse("package:" + activity.getApplication().getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
