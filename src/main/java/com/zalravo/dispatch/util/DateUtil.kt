/*
 * Converts between epoch-millisecond strings and formatted date text, using the device's default
 * time zone.
 */
package com.zalravo.dispatch.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 将时间戳转换为时间
 */
fun String.longStrToDateStr(): String {
    // Text that is not a number becomes 0, which formats as the epoch instant in the local zone.
    val millis = this.toLongOrNull() ?: 0
    val sdr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    return sdr.format(Date(millis))
}

/**
 * 将时间转化为时间戳
 */
fun String.dateStrToLong(formatStr: String = "yyyy-MM-dd HH:mm:ss"): Long {
    return if (isNotBlank()) {
        val sdr = SimpleDateFormat(formatStr, Locale.CHINA)
        // Non-blank text that does not match formatStr makes parse throw ParseException.
        sdr.parse(this).time
    } else {
        0L
    }
}

/**
 * 将时间转化为时间戳，字符串作参数
 */
@JvmName("dateStrToLongOf")
fun dateStrToLong(date: String): Long = date.dateStrToLong()
