/*
 * Data class holding one oid string, with data-class equality and copy.
 */
package com.zalravo.req

data class ReqNoSettleRewardFeeDetail(
    var oid: String = ""
)
