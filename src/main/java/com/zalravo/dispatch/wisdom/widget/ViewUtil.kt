/*
 * Visibility helpers: isVisible reads true only for VISIBLE and writes VISIBLE or GONE. ViewUtil
 * wraps these extensions as static methods for Java that accept null views. This file and the
 * gradient file share one ViewUtilKt facade class.
 */
@file:JvmMultifileClass
@file:JvmName("ViewUtilKt")

package com.zalravo.dispatch.wisdom.widget

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * 判断当前view是否显示。
 */
@Deprecated("", ReplaceWith("isVisible"))
val View.isVisibility: Boolean
    get() = visibility == View.VISIBLE

/**
 * 判断/设置当前view是否显示。
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(isVisible) {
        // false uses GONE, so the view also gives up its layout space; a view set INVISIBLE
        // elsewhere still reads as not visible.
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

/**
 * Kotlin 中以 ViewUtil.x(view, ...) 调用
 */
object ViewUtil {

    @JvmStatic
    fun setVisible(view: View?, isVisible: Boolean) {
        // Does nothing when view is null.
        view?.isVisible = isVisible
    }

    @JvmStatic
    fun setGradientShape(view: View?, startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation, radiusDP: Float) {
        view?.setGradientShape(startColor, endColor, orientation, radiusDP)
    }
}
