package com.zalravo.req

/**
 * 申请油品奖励第一步
 */
class ReqApplyOilV2 {
    /*奖励类型*/
    var rewardId: String = ""

    /*本月几号时间字符串*/
    var mthStr: String = ""

    /*分公司ID*/
    var subsidiaryId: String = ""

    /*是否有发票:0：没有，1：有*/
    var isHaveInvoice: String? = ""

    /*项目多处理数据自动反回*/
    var imei: String = ""
}
