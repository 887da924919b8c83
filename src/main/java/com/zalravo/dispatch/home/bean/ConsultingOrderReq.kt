/*
 * Pairs an order ID with a mobile string; neither has a default or may be null.
 */
package com.zalravo.dispatch.home.bean

data class ConsultingOrderReq(
    val orderId: String,
    val mobile: String
)
