/*
 * Each public helper here supplies a dialog message and a permission group to checkPermissions,
 * which drives the AndPermission request and reports back through the caller's PermissionCallBack.
 * The callback may fire later from a dialog button rather than during the call. The settings
 * branch fires no callback at all, so callers must check again when the settings screen returns
 * under their request code.
 */
package com.zalravo.util

import android.Manifest
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.yanzhenjie.permission.AndPermission

object PermissionUtil {
    /**
     * Request code used for the settings screen when the caller passes none.
     */
    private const val REQ_DEFAULT = 4659

    /**
     * 打开相册
     * @param context        上下文
     * @param callback       是否有权限回调接口
     * @param requestCode    设置跳转系统页面的Code
     */
    @JvmStatic
    @JvmOverloads
    fun openAlbum(context: FragmentActivity, callback: PermissionCallBack, requestCode: Int = REQ_DEFAULT) {
        // Camera and both storage permissions form one request, so onHasPermission fires only when
        // all three are held.
        checkPermissions(context, "请允许访问您的摄像头和存储空间",
                arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE),
                callback, requestCode)
    }

    /**
     * 打开相机
     * @param context        上下文
     * @param callback       是否有权限回调接口
     * @param requestCode    设置跳转系统页面的Code
     */
    @JvmStatic
    @JvmOverloads
    fun openCamera(context: FragmentActivity, callback: PermissionCallBack, requestCode: Int = REQ_DEFAULT) {
        // Only the camera permission is requested, with a camera-specific dialog message.
        checkPermissions(context, "请允许访问您的摄像头",
                arrayOf(android.Manifest.permission.CAMERA),
                callback, requestCode)
    }

    /**
     * 定位权限
     * @param context       上下文
     * @param callback      是否有权限回调接口
     * @param requestCode   设置跳转系统页面的Code
     */
    @JvmStatic
    @JvmOverloads
    fun location(context: FragmentActivity, callback: PermissionCallBack, requestCode: Int = REQ_DEFAULT) {
        // Fine and coarse location are requested together as one group.
        checkPermissions(context, "请允许访问定位权限",
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
                callback, requestCode)
    }

    /**
     * 通讯录权限
     * @param context        上下文
     * @param callback       是否有权限回调接口
     * @param requestCode    设置跳转系统页面的Code
     */
    @JvmStatic
    @JvmOverloads
    fun contacts(context: FragmentActivity, callback: PermissionCallBack, requestCode: Int = REQ_DEFAULT) {
        // Single contacts-read permission, handled by the same flow.
        checkPermissions(context, "请允许访问您的联系人",
                arrayOf(Manifest.permission.READ_CONTACTS), callback, requestCode)
    }

    /**
     * 拨打电话权限
     * @param context        上下文
     * @param callback       是否有权限回调接口
     * @param requestCode    设置跳转系统页面的Code
     */
    @JvmStatic
    @JvmOverloads
    fun call(context: FragmentActivity, callback: PermissionCallBack, requestCode: Int = REQ_DEFAULT) {
        // Single call permission, handled by the same flow.
        checkPermissions(context, "请允许拨打电话",
                arrayOf(Manifest.permission.CALL_PHONE), callback, requestCode)
    }

    /**
     * 读写手机信息和存储权限
     */
    @JvmStatic
    @JvmOverloads
    fun checkStart(activity: FragmentActivity, callback: PermissionCallBack, requestCode: Int = REQ_DEFAULT) {
        // The two storage permissions and phone-state form one group checked together.
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        // The dialog message covers both phone information and storage, since the group mixes
        // them.
        checkPermissions(activity, "请允许读写手机信息和存储权限", permissions, callback, requestCode)
    }

    /**
     * @param context     FragmentActvitity
     * @param tips        提示
     * @param permissions 权限
     * @param callback    权限回调
     * @param requestCode 设置跳转系统页面的Code
     */
    @JvmStatic
    @JvmOverloads
    fun checkPermissions(context: FragmentActivity, tips: String, permissions: Array<String>, callback: PermissionCallBack, requestCode: Int = REQ_DEFAULT) {
        // rationale runs when the system says an explanation is due. Its positive button resumes
        // this same request through executor. Its negative button reports failure without resuming
        // the request.
        AndPermission.with(context).runtime().permission(permissions)
                .rationale { _, data, executor ->
                    AlertDialog.Builder(context)
                            .setCancelable(false)
                            .setMessage(tips)
                            .setPositiveButton("去授权") { di, i -> executor.execute() }
                            .setNegativeButton("取消") { di, i -> callback.onFailedPermission() }
                            .show()
                }
                .onGranted { data -> callback.onHasPermission() }.onDenied { data ->
                    if (AndPermission.hasPermissions(context, permissions)) {
                        // onDenied can arrive even though every permission is in fact held, so the
                        // state is read again and treated as success.
                        callback.onHasPermission()
                    } else {
                        // A permission the user has refused for good can no longer be requested in
                        // the app, so the settings page is offered instead.
                        if (AndPermission.hasAlwaysDeniedPermission(context, *permissions))
                            // The positive button only starts the settings screen with requestCode
                            // and calls no callback; the negative button reports failure.
                            AlertDialog.Builder(context)
                                    .setCancelable(false)
                                    .setMessage(tips)
                                    .setPositiveButton("去授权") { di, i ->
                                        AndPermission.with(context).runtime().setting().start(requestCode)
                                    }
                                    .setNegativeButton("取消") { di, i -> callback.onFailedPermission() }
                                    .show()
                        else {
                            // Ordinary denial without a permanent refusal fails at once, with no
                            // dialog.
                            callback.onFailedPermission()
                        }
                    }
                }.start()
    }
}
