// Stand-in for PhysicsInfo of the "did" module (BillyWei01/Udid): a 64-bit hash of the device's build, screen and
// sensor description.
package com.horizon.did;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.DisplayMetrics;

public class PhysicsInfo {
    public static long getHash(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(Build.BRAND).append('|').append(Build.MANUFACTURER).append('|').append(Build.MODEL).append('|')
                .append(Build.PRODUCT).append('|').append(Build.DEVICE).append('|').append(Build.BOARD).append('|');
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sb.append(dm.widthPixels).append('x').append(dm.heightPixels).append('@').append(dm.densityDpi).append('|');
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensors != null) {
            for (Sensor sensor : sensors.getSensorList(Sensor.TYPE_ALL)) sb.append(sensor.getName()).append(',').append(sensor.getVendor()).append(';');
        }
        return DeviceId.hash(sb.toString());
    }
}
