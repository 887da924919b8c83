package com.zalravo.dispatch.user.tender.bean

import com.zalravo.rsp.ResultData

/**
 * 通知详情
 */
data class RspTenderNoticeDetail(
        //提醒标识
        var remindFlag: String = "",
        //编号
        var id: String = "",
        //显示标识
        var displayFlag: String = "",
        var extraNoticeDetail: String = ""
) : ResultData()
