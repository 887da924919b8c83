/*
 * Helpers for showing or hiding views and for short toasts, with Kotlin extensions that forward to
 * the same code.
 */
package com.zalravo.comm.utils.ex

import android.view.View
import android.widget.Toast

/**
 * View 显示/隐藏与提示
 */
object ViewUtil {

    /**
     * true 显示，false GONE；null 不处理
     */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun showToast(view: View, msg: String) {
        Toast.makeText(view.context, msg, Toast.LENGTH_SHORT).show()
    }
}

fun View?.setVisible(visible: Boolean) = ViewUtil.setVisible(this, visible)

/**
 * INVISIBLE and GONE both count as not visible.
 */
fun View.isVisible() = visibility == View.VISIBLE
