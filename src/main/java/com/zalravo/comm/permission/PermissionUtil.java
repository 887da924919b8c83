package com.zalravo.comm.permission;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Hands on to com.zalravo.util.PermissionUtil.
 */
public class PermissionUtil {

    /**
     * context must be a FragmentActivity.
     */
    public static void openAlbum(Context context, com.zalravo.util.PermissionCallBack callback) {
        com.zalravo.util.PermissionUtil.openAlbum((FragmentActivity) context, callback);
    }
}
