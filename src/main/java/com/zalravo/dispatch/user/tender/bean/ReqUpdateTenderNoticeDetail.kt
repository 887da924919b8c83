package com.zalravo.dispatch.user.tender.bean

/**
 * 更新通知人员信息
 */
data class ReqUpdateTenderNoticeDetail(
        //人员id
        var id: String? = null)
