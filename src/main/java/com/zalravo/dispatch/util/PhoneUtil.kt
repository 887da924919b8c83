/*
 * Opens the system dialer with the number filled in, without placing the call, and shows a Toast
 * when no app can handle the dial intent.
 */
package com.zalravo.dispatch.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

/**
 * 打开拨号界面
 * @param phoneNum 电话号码
 */
fun Context?.callPhone(phoneNum: String?) {
    // A null context does nothing, not even the Toast.
    this ?: return
    val intent = Intent(Intent.ACTION_DIAL)
    // FLAG_ACTIVITY_NEW_TASK 此标记用于启动一个新的activity
    // 一般都添加上此flag，因为context里面可能不是Activity
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // The number is appended after "tel:" as given, and a null number becomes the text "null".
    val data = Uri.parse("tel:$phoneNum")
    intent.data = data
    // 确认有可以处理拨号的应用
    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
        startActivity(intent)
    } else {
        Toast.makeText(this, "无法拨打电话，请检查应用权限设置", Toast.LENGTH_SHORT).show()
    }
}

/**
 * 打开拨号界面，Context 作参数
 */
@JvmName("callPhoneBy")
fun callPhone(context: Context?, phoneNum: String?) = context.callPhone(phoneNum)
