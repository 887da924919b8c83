/*
 * Paging and filter values, all nullable strings; pageSize defaults to "10".
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderReq(
    val type: String?,
    val nowPage: String?,
    val pageSize: String? = "10",
    val  noticeName: String? = null,
)
