/*
 * Helpers that show a DialogFragment or a Toast from a FragmentManager, Context or Fragment. Each
 * extension also has a top-level form that takes the receiver as its first argument and only
 * forwards to the extension, giving a static-call form. Both Toast helpers log the message before
 * showing it.
 */
package com.zalravo.dispatch.util

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * 显示DialogFragment
 */
fun FragmentManager.showDialogFragment(fragment: Fragment, tag: String) {
    // The fragment is added with no container view, so it shows its own window only if it is a
    // dialog.
    val fragmentTransaction: FragmentTransaction = beginTransaction()
    fragmentTransaction.add(fragment, tag)
    fragmentTransaction.commit()
}

/**
 * 弹出Toast
 */
fun Context.mShowToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
    // A null msg is logged as the text "null", while Toast gets the null itself.
    Log.i("ShowToast", msg.toString())
    Toast.makeText(this, msg, duration).show()
}

/**
 * 弹出Toast
 */
fun Fragment.mShowToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
    Log.i("ShowToast", msg.toString())
    // When the fragment is detached, context is null and only the log line runs.
    context?.let { Toast.makeText(it, msg, duration).show() }
}

/**
 * 显示DialogFragment，FragmentManager 作参数
 */
@JvmName("showDialogFragmentIn")
fun showDialogFragment(manager: FragmentManager, fragment: Fragment, tag: String) = manager.showDialogFragment(fragment, tag)

/**
 * 弹出Toast，Context 作参数
 */
@JvmName("mShowToastIn")
fun mShowToast(context: Context, msg: String?, duration: Int = Toast.LENGTH_SHORT) = context.mShowToast(msg, duration)

/**
 * 弹出Toast，Fragment 作参数
 */
@JvmName("mShowToastIn")
fun mShowToast(fragment: Fragment, msg: String?, duration: Int = Toast.LENGTH_SHORT) = fragment.mShowToast(msg, duration)
