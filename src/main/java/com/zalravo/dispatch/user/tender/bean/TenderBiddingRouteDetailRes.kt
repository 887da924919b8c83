/*
 * Immutable route data in which every field, including distance and duration, is a nullable
 * String, so callers must handle null and do any formatting.
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderBiddingRouteDetailRes(
    val routeName: String?,
    val routeType: String?,
    val despatchPro: String?,
    val despatchCity: String?,
    val deliverPro: String?,
    val deliverCity: String?,
    val distance: String?,
    val estimatedDuration: String?,
    val routeBewrite: String?
)
