// Stand-in for AndPermission 2.0 (com.yanzhenjie.permission): runtime permissions through Android's own
// permission state and request dialog.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.option.Option;

public class AndPermission {
    public static Option with(Activity activity) {
        return new Option(activity);
    }

    public static boolean hasPermissions(Context context, String[]... permissions) {
        for (String[] group : permissions) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
            }
        }
        return true;
    }

    /** As in AndPermission, true when some of the given permissions would show no rationale (an Activity only). */
    public static boolean hasAlwaysDeniedPermission(Context context, String... deniedPermissions) {
        if (!(context instanceof Activity)) return false;
        for (String permission : deniedPermissions) {
            if (!((Activity) context).shouldShowRequestPermissionRationale(permission)) return true;
        }
        return false;
    }
}
