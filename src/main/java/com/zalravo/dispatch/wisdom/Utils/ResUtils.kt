/*
 * Converts between dp, sp and pixels using the application's display metrics, rounding by adding
 * 0.5 before truncating: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px. It also reads color and
 * dimension resources, returning a fallback instead of throwing when lookup fails.
 */
package com.zalravo.dispatch.wisdom.Utils

import androidx.core.content.ContextCompat

import com.zalravo.ApplicationEntity

/**
 * dp转成px
 */
fun dp2px(dp: Float): Int = (getDensity() * dp + 0.5).toInt()

/**
 * dp转成px，扩展形式
 */
@JvmName("floatDp2px")
fun Float.dp2px(): Int = dp2px(this)

/**
 * sp转成px
 */
fun sp2px(sp: Float): Int = (getFontDensity() * sp + 0.5).toInt()

/**
 * PX转成dp
 */
fun px2dp(px: Float): Int = (px / getDensity() + 0.5).toInt()

/**
 * PX转成sp
 */
fun px2sp(px: Float): Int = (px / getFontDensity() + 0.5).toInt()

/**
 * 获取当前的密度值
 */
private fun getDensity() = ApplicationEntity.getApplication().resources.displayMetrics.density

/**
 * 获取当前的字体缩放密度值
 */
private fun getFontDensity() = ApplicationEntity.getApplication().resources.displayMetrics.scaledDensity

fun Int.getResColor(): Int {
    return try {
        ContextCompat.getColor(ApplicationEntity.getApplication(), this)
    } catch (e: Exception) {
        // On failure -1 is returned, which as an ARGB color is opaque white.
        e.printStackTrace()
        -1
    }
}

fun Int.getResDimensionPixelOffset(): Int {
    return try {
        ApplicationEntity.getApplication().resources.getDimensionPixelOffset(this)
    } catch (e: Exception) {
        e.printStackTrace()
        // A failed dimension lookup gives 0 px.
        0
    }
}

/**
 * 颜色资源，参数形式
 */
@JvmName("getResColorOf")
fun getResColor(id: Int): Int = id.getResColor()

/**
 * 尺寸资源，参数形式
 */
@JvmName("getResDimensionPixelOffsetOf")
fun getResDimensionPixelOffset(id: Int): Int = id.getResDimensionPixelOffset()
