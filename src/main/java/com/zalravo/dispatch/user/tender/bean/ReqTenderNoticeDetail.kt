package com.zalravo.dispatch.user.tender.bean

//传入通知编号
data class ReqTenderNoticeDetail(
        //通知编号
        var noticeCode: String,
        //人员id
        var id: String? = null
)
