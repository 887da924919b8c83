/*
 * Paging request starting at page 1 with 10 items and a type string.
 */
package com.zalravo.dispatch.wisdomnewenchashment.bean

data class WisdomSettledRecordListReq(
        var nowPage: Int = 1,
        var pageSize: Int = 10,
        var type: String = "2"
)
