package com.zalravo.req

/**
 * <p>
 *   一服务费待结算订单详情
 */
data class ReqNoSettleServiceFeeDetail(
    var oid: String = ""
)
