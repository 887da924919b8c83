/*
 * Adds a View extension that sets the view's background to a gradient from
 * WisdomShapeUtil.creatGradientShape, passing every argument through unchanged.
 */
package com.zalravo.dispatch.wisdom.widget

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View

/**
 * 设置渐变shape
 */
@JvmOverloads
fun View.setGradientShape(startColor: Int,
                          endColor: Int,
                          orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
                          radiusDP: Float = 0f,
                          strokeDp: Float = 0f,
                          strokeColor: Int) {
    // The Kotlin background setter calls setBackground, which exists only from API 16, so older
    // versions use the deprecated setBackgroundDrawable instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        background = WisdomShapeUtil.creatGradientShape(startColor, endColor, orientation, radiusDP, strokeDp, strokeColor)
    } else {
        setBackgroundDrawable(WisdomShapeUtil.creatGradientShape(startColor, endColor, orientation, radiusDP, strokeDp, strokeColor))
    }
}
