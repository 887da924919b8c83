/*
 * Paging request that defaults to page one, ten items per page and type "1".
 */
package com.zalravo.dispatch.wisdomnewenchashment.bean

data class WisdomSettledListReq(
    var nowPage: Int=1,
    var pageSize: Int=10,
    var type: String="1"
)
