package com.zalravo.req

/**
 * 活动奖励明细（按月、是否含发票）
 */
class ReqWisdomActiveRewardDetail {
    var nowPage: Int = 1//当前页
    var pageSize: Int = 10//每页条数
    var mthStr: String = ""//月份
    var isHaveInvoice: String? = ""//是否含发票, 0-未选, 1-有, 2-没有
}
