/*
 * Holds an order ID; sourceType defaults to null, but dispatcherType has no default and must be
 * passed, even as null.
 */
package com.zalravo.dispatch.home.bean

data class BondMoneyReq(
    val orderId: String,
    val sourceType: String? = null,
    val dispatcherType: String?
)
