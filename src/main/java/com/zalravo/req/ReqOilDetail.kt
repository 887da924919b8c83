package com.zalravo.req

/**
 * <p>
 *   油卡明细订单详情
 */
data class ReqOilDetail(
    var oid: String = ""
)
