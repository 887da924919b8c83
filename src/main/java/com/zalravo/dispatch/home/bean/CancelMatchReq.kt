/*
 * Pairs an order ID with a dispatch ID; both are required and non-null.
 */
package com.zalravo.dispatch.home.bean

data class CancelMatchReq(
    val orderId: String,
    val dispatchId: String
)
