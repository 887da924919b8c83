package com.zalravo.dispatch.user.tender.bean

/**
 * 通知联系人bean类
 */
data class NoticeContactsBeans(
        //联系人电话
        val contactPhone: String?,
        //联系人名称
        val contactName: String?,
        //联系人邮箱
        val contactMail: String?
)
