/*
 * Sets a two-color gradient, built by ShapeUtil.creatGradientShape, as any view's background. It
 * shares the ViewUtilKt facade with the visibility helpers, so Java sees both as static methods.
 */
@file:JvmMultifileClass
@file:JvmName("ViewUtilKt")

package com.zalravo.dispatch.wisdom.widget

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View

/*
 * Description: 扩展方法一些需要在Java中使用的
 */

/**
 * 设置颜色渐变形状
 *
 * @param startColor：开始颜色
 * @param endColor：结束颜色
 * @param orientation：渐变方向，默认从左下到右上
 * @param radiusDP：圆角角度
 */
@JvmOverloads
fun View.setGradientShape(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
    radiusDP: Float = 0f
) {
    val gradientShape = ShapeUtil.creatGradientShape(startColor, endColor, orientation, radiusDP)
    // setBackground exists from JELLY_BEAN; older versions get the same drawable through the
    // deprecated setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        background = gradientShape
    } else {
        @Suppress("DEPRECATION")
        setBackgroundDrawable(gradientShape)
    }
}
