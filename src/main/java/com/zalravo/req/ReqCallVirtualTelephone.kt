package com.zalravo.req

/**
 * <p>
 *    获取虚拟电话号码
 */
data class ReqCallVirtualTelephone(
    var orderId: String = "",
    var mobile: String? = ""
)
