/*
 * Holds order and dispatch IDs plus a money amount kept as a String; all three are required.
 */
package com.zalravo.dispatch.home.bean

data class MatchOrderReq(
    val orderId: String,
    val dispatchId: String,
    val money: String
)
