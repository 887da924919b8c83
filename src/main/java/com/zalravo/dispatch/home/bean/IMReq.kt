package com.zalravo.dispatch.home.bean

/**
 * IM列表请求数据
 */
data class IMReq(
    val remark: String,
    val relationTabType: String,
    val orderType: String,
    val priorSelectFlag: String? = null,
    val nowPage: String,
    val pageSize: String = "10"
)
