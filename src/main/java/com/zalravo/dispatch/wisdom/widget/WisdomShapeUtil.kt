/*
 * Builds a two-colour GradientDrawable that runs from startColor to endColor along the given
 * orientation. Corner radius and stroke width are given in dp and converted to pixels with dp2px.
 */
package com.zalravo.dispatch.wisdom.widget

import android.graphics.drawable.GradientDrawable

import com.zalravo.dispatch.wisdom.Utils.dp2px

/**
 * 智慧 渐变
 */
object WisdomShapeUtil {
    /**
     * 渐变
     * startColor 颜色
     * endColor 颜色
     * orientation 渐变方向
     * radiusDP 圆角
     * strokeDp 描边大小
     * strokeColor 描边颜色
     */
    @JvmOverloads
    fun creatGradientShape(startColor: Int,
                           endColor: Int,
                           orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
                           radiusDP: Float = 0f,
                           strokeDp: Float = 0f,
                           strokeColor: Int
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable(orientation, intArrayOf(startColor, endColor))
        gradientDrawable.cornerRadius = radiusDP.dp2px().toFloat()
        // strokeColor has no default, so Java overloads generated by @JvmOverloads drop only the
        // optional parameters before it.
        gradientDrawable.setStroke(strokeDp.dp2px(), strokeColor)

        return gradientDrawable
    }
}
