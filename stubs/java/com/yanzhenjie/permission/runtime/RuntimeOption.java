// Stand-in for AndPermission 2.0 runtime.option.RuntimeOption: a runtime permission request, or the app's
// permission settings page.
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RuntimeOption {
    private final Activity activity;

    public RuntimeOption(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest permission(String[]... groups) {
        List<String> permissions = new ArrayList<>();
        for (String[] group : groups) permissions.addAll(Arrays.asList(group));
        return new PermissionRequest(activity, permissions.toArray(new String[0]));
    }

    public SettingRequest setting() {
        return new SettingRequest();
    }

    /** Opens the system's details page of this app for a result. */
    public class SettingRequest {
        public void start(int requestCode) {
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)), requestCode);
        }
    }
}
