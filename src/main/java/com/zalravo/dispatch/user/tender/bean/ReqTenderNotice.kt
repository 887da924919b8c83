package com.zalravo.dispatch.user.tender.bean

/**
 * 列表查询
 */
data class ReqTenderNotice(var noticeCode: String? = null)
