/*
 * Carries one entry of a fee record list, with money and time held as text.
 */
package com.zalravo.wisdom

/**
 * Every field defaults to an empty string.
 */
data class FeeRecordListResp(
    //ID
    val oid: String = "",
    //结算金额（元）
    val settleMoney: String = "",
    //结算时间
    val settleTime: String = "",
    //类型text
    val typeText: String = ""
)
