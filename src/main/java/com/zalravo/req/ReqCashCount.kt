package com.zalravo.req

/**
 * @param depositType 提现类型1=一般 2=补偿
 */
class ReqCashCount(
    var depositType: String = "1"
)
