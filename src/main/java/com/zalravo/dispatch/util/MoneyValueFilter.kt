package com.zalravo.dispatch.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * Accepts digits and a decimal point, with no sign.
 */
class MoneyValueFilter : DigitsKeyListener(false, true) {
    private var digits = 2

    fun setDigits(d: Int): MoneyValueFilter {
        digits = d
        return this
    }


    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        var sStart = start
        var sEnd = end

        var sour: CharSequence = source
        // The parent strips disallowed characters; a non-null result replaces the source and
        // covers all of it.
        val filtered = super.filter(source, sStart, sEnd, dest, dstart, dend)
        if (filtered != null) {
            sour = filtered
            sStart = 0
            sEnd = sour.length
        }
        val newInputLen = sEnd - sStart
        if (newInputLen == 0) return sour
        val sourStr = sour.toString()

        //首位输入小数点时补0
        if (sourStr == "." && dstart == 0) return "0."

        //如果内容为0，只能输入小数点
        if (sourStr != "." && dest.toString() == "0") return ""

        //最多保留digits位小数
        val len = dest.length
        // With a point before the cursor, the text after it, less any replaced span, plus the new input must fit. For
        // example, with dest "12.3" and 2 digits, typing "4" at the end gives 4-3+1=2 and is
        // allowed; then "5" gives 3 and is rejected.
        for (i in 0 until dstart) {
            if (dest[i] == '.') {
                return if (len - (dend - dstart) - (i + 1) + newInputLen > digits) "" else SpannableStringBuilder(sour, sStart, sEnd)
            }
        }
        for (i in sStart until sEnd) {
            if (sour[i] == '.') {
                // A point in the new input: its trailing characters plus the dest text after dend
                // must fit within digits.
                if (len - dend + (sEnd - (i + 1)) > digits) return ""
                break
            }

        }
        return SpannableStringBuilder(sour, sStart, sEnd)
    }

    companion object {
        private const val TAG = "MoneyValueFilter"
    }
}
