@file:JvmMultifileClass
@file:JvmName("ViewUtil")

package com.zalravo.dispatch.wisdom.widget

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
        // False uses GONE, freeing layout space; the getter is also false for INVISIBLE.
        this.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
