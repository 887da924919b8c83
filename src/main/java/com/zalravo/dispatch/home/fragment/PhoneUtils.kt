/*
 * Opens the system dialer with a number filled in, without placing the call; callPhoneSoon just
 * forwards to callPhone.
 */
package com.zalravo.dispatch.home.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast

object PhoneUtils {

    @JvmStatic
    fun callPhoneSoon(context: Context?, phoneNum: String?) {
        callPhone(context, phoneNum)
    }

    /**
     * 打开系统拨号页面，无提示框
     *
     * @param context 页面
     * @param phoneNum 电话号码
     */
    @JvmStatic
    fun callPhone(context: Context?, phoneNum: String?) {
        if (context == null) {
            return
        }
        // ACTION_DIAL only opens the dialer. FLAG_ACTIVITY_NEW_TASK lets a context that is not an
        // activity start it.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.setData(data)

        // The dialer is started only if some activity resolves the intent. Otherwise a short toast
        // is shown, passed through UtilsToast.hook before show.
        val resolveInfo: ResolveInfo? = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (null != resolveInfo) {
            context.startActivity(intent)
            return
        } else {
            val toast: Toast = Toast.makeText(context, "无法拨打电话，请检查应用权限设置", Toast.LENGTH_SHORT)
            UtilsToast.hook(toast)
            toast.show()
        }
    }
}
