/*
 * Form parameters for the batch goods weight query; only hugeOrderId is required.
 */
package com.zalravo.dispatch.cargos.bean

data class BatchGoodsWeightReq (
    val hugeOrderId: String,
    val heavy: String? = null,
    val carrierBidingMoney:  String? = null,
)
