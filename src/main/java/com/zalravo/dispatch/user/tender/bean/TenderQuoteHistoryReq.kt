/*
 * Paging request for quote history; by default it asks for page 1 with 10 rows.
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderQuoteHistoryReq (
    var noticeRouteCode:String? = "",
    var expectId:String? = "" ,
    var pageSize:Int = 10 ,
    var  nowPage :Int = 1

)
