/*
 * Carries the notice code and state for a quote-detail request.
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderQuoteDetailReq(
 val noticeCode:String,
 val state:String
)
