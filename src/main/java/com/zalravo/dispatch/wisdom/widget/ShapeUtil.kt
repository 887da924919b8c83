/*
 * Builds a two-color linear GradientDrawable with corners rounded by a dp radius converted through
 * dp2px. @JvmOverloads lets Java callers leave out orientation and radius, which default to
 * bottom-left to top-right and square corners.
 */
package com.zalravo.dispatch.wisdom.widget

import android.graphics.drawable.GradientDrawable

import com.zalravo.dispatch.wisdom.Utils.dp2px

object ShapeUtil {

    @JvmOverloads
    fun creatGradientShape(
        startColor: Int,
        endColor: Int,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
        radiusDP: Float = 0f
    ): GradientDrawable {
        val gd = GradientDrawable(orientation, intArrayOf(startColor, endColor))
        gd.cornerRadius = dp2px(radiusDP).toFloat()
        return gd
    }
}
