/*
 * Bid check parameters: order, bid volume and an optional carrier price.
 */
package com.zalravo.dispatch.cargos.bean

data class CheckPolicyMoneyReq (
    val hugeOrderId: String,//竞价单货源Id
    val heavy: String,//竞标货量
    val carrierBidingMoney: String? = null,//承运商提交出价
)
