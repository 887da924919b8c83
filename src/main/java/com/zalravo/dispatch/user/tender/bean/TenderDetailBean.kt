/*
 * Extension helpers that turn string fields of tender detail and bidding route data into display
 * flags and text; flags count as set only when equal to "1".
 */
package com.zalravo.dispatch.user.tender.bean

import android.text.TextUtils

/**
 * 招标详情-【寻源招标】
 */
fun TenderDetailRes.inquiryPriceFlagV1() = TextUtils.equals("1", inquiryPriceFlag)

/**
 * 是否可以投标
 */
fun TenderDetailRes.bidNumV1() = TextUtils.equals("1", bidNum)

/**
 * 是否可以设置最高价或不可协商底价
 */
fun TenderDetailRes.isChangeFlagV1() = TextUtils.equals("1", isChangeFlag)

/**
 * 投标时间格式化
 */
fun TenderDetailRes.formatTenderTimeV1(start: String?, end: String?): String {
    // Either bound null or empty gives an empty string, never a half range.
    if (start.isNullOrEmpty() || end.isNullOrEmpty()) return ""
    return "$start 至 $end"
}


/**
 * Non-numeric text parses to null, which is not 0.0, so "abc" shows while "0" or "0.00" hides.
 */
fun BiddingRouteDto.showDistance() = !TextUtils.isEmpty(distance) && distance?.toDoubleOrNull() != 0.0

fun BiddingRouteDto.showLabelView1() = !(TextUtils.isEmpty(weight) && TextUtils.isEmpty(cargoCategory))
        && ((weight?.toDoubleOrNull() ?: 0.0) > 0
        || (cargoCategory?.toDoubleOrNull() ?: 0.0) > 0)

/**
 * Unparseable text falls back to 0.0 and hides.
 */
fun BiddingRouteDto.showLabelView2() =  !TextUtils.isEmpty(blockMoney) && (blockMoney?.toDoubleOrNull() ?: 0.0) != 0.0


fun TenderDetailRes.afterSignEndTime(): Boolean {
    // A null end time gives false; otherwise it is compared as epoch milliseconds.
    return signEndTime?.run { System.currentTimeMillis() > this.toLong() } == true
}

/**
 * 是否已经过了第一次报价时间
 */
fun TenderDetailRes.afterFirstExpectEndTime(): Boolean {

    return firstExpectEndTime?.run { System.currentTimeMillis() > this.toLong() } == true

}
