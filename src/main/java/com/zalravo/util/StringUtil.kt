/*
 * Extension helpers that mask phone and plate text, round numeric strings, check a password's
 * shape and style substrings with spans. Each function stands alone and shares no state.
 */
package com.zalravo.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import java.math.BigDecimal

/**
 * 隐藏电话号码中间四位
 */
fun String?.hidePhoneNum(): String? {
    // Null, or text shorter than 11 characters, is returned unchanged.
    this?.let {
        if (it.length >= 11) {
            // Masks the four characters just before the last four, for example "12345678901" gives
            // start 3 and end 7, so "123****8901".
            val len = it.length - 8
            return it.replaceRange(len,it.length - 4,"****")
        }
    }
    return this
}

/**
 * 隐藏车牌号后4位
 */
fun String?.hidePlateNum(): String? {
    this?.let {
        if (it.length >= 4) {
            val len = it.length - 4
            // Replaces the last four characters, for example "AB12345" becomes "AB1****"; exactly
            // four characters become "****".
            return it.replaceRange(len,it.length,"****")
        }
    }
    return this
}

/**
 * 格式化小数点，不是数字时按 0 处理
 */
fun String?.decimalFormat(digits: Int = 2): String? {
    this ?: return null
    // Null and empty input both give null; other non-numeric text is treated as 0.0, so "abc"
    // gives "0.00".
    if (this.isEmpty()) return null
    var res = this
    try {
        (this.toDoubleOrNull() ?: 0.0).let {
            // Rounds half up before formatting, so "3.14159" with 2 digits gives "3.14".
            res = String.format("%." + digits + "f", BigDecimal(it).setScale(digits, BigDecimal.ROUND_HALF_UP).toDouble())
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
    // If formatting throws, the original text is returned unchanged.
    return res
}

/**
 * 格式化小数点，参数形式
 */
@JvmName("decimalFormatOf")
fun decimalFormat(value: String?, digits: Int = 2): String? = value.decimalFormat(digits)

/**
 * 只含英文和数字，且两者都要有
 * 长度 8 到 20
 */
fun String.checkPwdRobustness():Boolean{
    val length = this.length
    // Length must be 8 to 20 and only ASCII letters and digits are allowed.
    if (length in 8..20 && matches("^[0-9a-zA-Z]+$".toRegex())) {
        // At least one digit and one letter are needed, so "abc12345" passes and "12345678" fails.
        if (this.contains("\\d".toRegex()) && this.contains("[a-zA-Z]".toRegex())) {
            return true
        }
    }
    return false
}

/**
 * 设置span
 * @param spans  Pair(Span,spanStr)
 * @sample
 *    val spanList = listOf(Pair(ForegroundColorSpan(Color.RED), "红色"),
 *                          Pair(ForegroundColorSpan(Color.BLUE), "蓝色"),
 *                          Pair(ForegroundColorSpan(Color.YELLOW), "黄色"),
 *                          Pair(ForegroundColorSpan(Color.GREEN), "绿色"),
 *                          Pair(StyleSpan(Typeface.BOLD_ITALIC), "粗斜体"))
 *     "天街小雨润如酥，草色遥看近却无。最是一年春好处，绝胜烟柳满皇都。".setSpan(spanList)
 */
fun String.setSpan(spans: List<Pair<out CharacterStyle,String>>):CharSequence{
    val spannableString = SpannableString(this)
     for (span in spans){
         // Only the first occurrence of each text is styled. Each text must occur in the receiver,
         // or indexOf gives -1 and SpannableString rejects the span.
         spannableString.setSpan(span.first,indexOf(span.second),indexOf(span.second)+span.second.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
     }
    return spannableString
}
