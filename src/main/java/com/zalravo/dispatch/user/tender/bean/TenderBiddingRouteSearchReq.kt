/*
 * Paged route search filter whose defaults are nowPage 1 and pageSize 10.
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderBiddingRouteSearchReq(
    var noticeCode: String?,
    var routeName: String?,
    var pageSize: Int=10,
    var nowPage: Int=1
)
