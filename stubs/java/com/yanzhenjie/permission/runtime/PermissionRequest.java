// Stand-in for AndPermission 2.0 runtime.PermissionRequest, with AndPermission's flow: all granted calls onGranted
// at once; otherwise the rationale shows first for permissions with a system rationale, then the system asks
// (from a headless fragment of the FragmentActivity) and the permission state afterwards decides between
// onGranted and onDenied (with the denied ones).
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest implements RequestExecutor {
    private final Activity activity;
    private final String[] permissions;
    private Rationale<List<String>> rationale = new Rationale<List<String>>() {
        @Override
        public void showRationale(Context context, List<String> data, RequestExecutor executor) {
            executor.execute();
        }
    };
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    PermissionRequest(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        List<String> deniedList = deniedPermissions();
        if (deniedList.isEmpty()) {
            dispatchCallback();
            return;
        }
        List<String> rationaleList = new ArrayList<>();
        for (String permission : deniedList) {
            if (activity.shouldShowRequestPermissionRationale(permission)) rationaleList.add(permission);
        }
        if (rationaleList.isEmpty()) execute();
        else rationale.showRationale(activity, rationaleList, this);
    }

    @Override
    public void execute() {
        // The activity must be a FragmentActivity, because the cast below fails for any other
        // Activity; AndPermission itself asks through its own bridge activity and works from any
        // Activity.
        RequestFragment fragment = new RequestFragment();
        fragment.request = this;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "and_permission").commitNow();
    }

    @Override
    public void cancel() {
        dispatchCallback();
    }

    private List<String> deniedPermissions() {
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) deniedList.add(permission);
        }
        return deniedList;
    }

    private void dispatchCallback() {
        List<String> deniedList = deniedPermissions();
        if (deniedList.isEmpty()) {
            if (granted != null) granted.onAction(Arrays.asList(permissions));
        } else if (denied != null) {
            denied.onAction(deniedList);
        }
    }

    /** Asks the system for the denied permissions and reports when it answers. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1;
        PermissionRequest request;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored after the activity was recreated has no request, so it removes
            // itself, and neither onGranted nor onDenied is called for that request.
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(request.deniedPermissions().toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || request == null) return;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            request.dispatchCallback();
        }
    }
}
