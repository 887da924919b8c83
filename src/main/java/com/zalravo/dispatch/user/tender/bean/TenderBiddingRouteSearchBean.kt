/*
 * Builds a colon-ended unit label from TenderBiddingRouteSearchRes.unit. "1" gives tons and "2"
 * cubic metres, and any other value gives only ":". The V1 form labels yuan per unit instead.
 */
package com.zalravo.dispatch.user.tender.bean

fun TenderBiddingRouteSearchRes.unitStr(): String {
    return when (this.unit) {
        "1" -> "(吨)"
        "2" -> "(方)"
        else -> ""
    }.plus(":")
}
fun TenderBiddingRouteSearchRes.unitStrV1(): String {
    return when (this.unit) {
        "1" -> "(元/吨)"
        "2" -> "(元/方)"
        else -> ""
    }.plus(":")
}

@JvmName("unitStrOf")
fun unitStr(res: TenderBiddingRouteSearchRes) = res.unitStr()

@JvmName("unitStrV1Of")
fun unitStrV1(res: TenderBiddingRouteSearchRes) = res.unitStrV1()
