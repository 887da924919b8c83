// Stand-in for DarkPhysicsInfo of the "did" module (BillyWei01/Udid): a 64-bit hash of lower-level facts, the
// build fingerprint, hardware, ABIs, total memory and processor count.
package com.horizon.did;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.Arrays;

public class DarkPhysicsInfo {
    public static long getHash(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(Build.FINGERPRINT).append('|').append(Build.HARDWARE).append('|').append(Arrays.toString(Build.SUPPORTED_ABIS)).append('|');
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            sb.append(info.totalMem).append('|');
        }
        sb.append(Runtime.getRuntime().availableProcessors());
        return DeviceId.hash(sb.toString());
    }
}
