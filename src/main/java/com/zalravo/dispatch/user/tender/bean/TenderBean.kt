/*
 * Turns TenderRes string flags and time strings into booleans, with plain-function copies for Java
 * callers. Time checks use an estimated server clock: sysMil plus the device time elapsed since
 * androidSysMil, with nulls counting as 0.
 */
package com.zalravo.dispatch.user.tender.bean

import android.text.TextUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.dispatch.util.dateStrToLong
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * 将时间字符串转化为时间戳
 * @param s 时间字符串
 * @return Long 时间戳,字符串为空时返回-1
 */
@Throws(ParseException::class)
fun dateToStamp(s: String?): Long = if (TextUtils.isEmpty(s)) -1L else SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).time


/**
 * 时间对比,判断是否在报名时间内
 * @return Boolean
 */
fun TenderRes.checkTime(startTime: String): Boolean {
    // If canOperate fails StringUtil.isTrue, the result is false whatever the times.
    if (!StringUtil.isTrue(canOperate)) return false
    // An empty string gives -1, and a malformed one throws ParseException.
    val startTimeMillis = dateToStamp(startTime)
    if (startTimeMillis == -1L) return false
    // Example: sysMil 1000, androidSysMil 900 and device clock 950 give 1050, so any start at or
    // before 1050 returns true.
    return (startTimeMillis - ((this.sysMil ?: 0) + System.currentTimeMillis() - (this.androidSysMil
            ?: 0))) <= 0L
}

fun TenderRes.showLookB3(): Boolean {
    return TextUtils.equals("1", this.isSelectedBid)
}

fun TenderRes.inquiryPriceFlagV1(): Boolean {
    return TextUtils.equals("1", this.inquiryPriceFlag)
}


/**
 * True for a null or empty examineState, or for "0" or "2".
 */
fun TenderRes.showOtherBtn(): Boolean {
    return TextUtils.isEmpty(examineState)
            || TextUtils.equals(examineState, "0")
            || TextUtils.equals(examineState, "2")
}

fun TenderRes.showNoticeFlag(): Boolean {
    return TextUtils.equals("1", this.isExtraNotice)
}


/**
 * A null signEndTime counts as 0, and the +1 requires the clock to be strictly past the end. A
 * null firstExpectStartTime makes the result false unless the estimated clock is at or below 0.
 */
fun TenderRes.timeAfter1(): Boolean {
    var endTimeLong = this.signEndTime?.let { dateStrToLong(it) } ?: 0L
    val sysTimeLong = (this.sysMil ?: 0) + System.currentTimeMillis() - (this.androidSysMil ?: 0)
    // 报名截止之后且未到首次预计开始时间
    return endTimeLong + 1 <= sysTimeLong && (this.firstExpectStartTime?.let { dateStrToLong(it) } ?: 0L) >= sysTimeLong
}

/**
 * 参数形式：checkTime(item, startTime)，startTime 为空时 false
 */
@JvmName("checkTimeOf")
fun checkTime(res: TenderRes, startTime: String?): Boolean = res.checkTime(startTime ?: "")

/**
 * JvmName keeps these wrappers apart from the extensions, which compile to the same static JVM
 * signatures.
 */
@JvmName("showNoticeFlagOf")
fun showNoticeFlag(res: TenderRes): Boolean = res.showNoticeFlag()

@JvmName("timeAfter1Of")
fun timeAfter1(res: TenderRes): Boolean = res.timeAfter1()
