// Stand-in for AMap location AMapLocationClient (pre-5.6 API). There is no positioning service here: the client
// reports, on the main thread, the location a test or a try put with setLocation(). Without location permission
// it reports error 12, and with nothing put error 13, as AMap does when it cannot locate. Once mode reports once
// per startLocation(), otherwise every interval until stopLocation().
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation location;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (option.isOnceLocation()) started = false;
            else handler.postDelayed(this, option.getInterval());
            if (listener != null) listener.onLocationChanged(current());
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The location clients report from now on; null means none can be found. */
    public static void setLocation(AMapLocation newLocation) {
        location = newLocation;
    }

    private AMapLocation current() {
        boolean permitted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (permitted && location != null) return location;
        AMapLocation failed = new AMapLocation("lbs");
        failed.setErrorCode(permitted ? AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP : AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        failed.setErrorInfo(permitted ? "定位失败，未获得WIFI列表和基站信息，且GPS当前不可用" : "缺少定位权限");
        return failed;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
