/*
 * View visibility and pixel-conversion helpers, plus a function that puts MoneyValueFilter on an
 * EditText.
 */
package com.zalravo.dispatch.util

import android.content.res.Resources
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.widget.EditText

/**
 * View设置显示或GONE
 */
fun View?.setGone(isVisible: Boolean) {
    // A null view is ignored.
    this?.let {
        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

/**
 * View设置显示或INVISIBLE
 */
fun View?.setVisible(isVisible: Boolean) {
    this?.let {
        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}

/**
 * View是否显示
 */
fun View?.isVisible() = this?.visibility == View.VISIBLE

/**
 * View设置显示或GONE，View 作参数
 */
@JvmName("setGoneOf")
fun setGone(view: View?, isVisible: Boolean) = view.setGone(isVisible)

/**
 * 将值除以屏幕密度
 */
fun Int.getPx(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * 获取Dp值
 */
fun Int.getDp(): Int {
    val r = Resources.getSystem()
    // Multiplies by the system display density, so 10 becomes 30.0 at a density of 3.0; toInt()
    // then drops any fraction.
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), r.displayMetrics)
    return  px.toInt()
}

/**
 * 获取Dp值，数值作参数
 */
@JvmName("getDpOf")
fun getDp(value: Int): Int = value.getDp()

/**
 * 获取Dp值，同 getDp()
 */
val Int.dp: Int
    /**
     * Returns the same pixel value as getDp().
     */
    @JvmName("dpOf") get() = getDp()

/**
 * 钱数设置输入框特殊处理
 */
fun EditText.setMoneyValueFilter(digits: Int = 2) {
    // The value returned by setDigits is not needed, because apply keeps the filter itself.
    val c = MoneyValueFilter().apply { setDigits(digits) }
    // Replaces every filter already on the field, including any length limit.
    filters = arrayOf<InputFilter>(c)}
