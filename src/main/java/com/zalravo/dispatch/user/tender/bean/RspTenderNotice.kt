/*
 * Mutable notice item held by RspTenderNoticeList; every field defaults to an empty string.
 */
package com.zalravo.dispatch.user.tender.bean

class RspTenderNotice(

        //创建时间
        var createdTime: String = "",

        //审批状态
        var examineState: String = "",

        //联系人id
        var id: String = "",

        var extraNoticeCode: String = ""

)
