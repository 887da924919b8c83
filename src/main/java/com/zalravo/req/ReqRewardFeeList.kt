package com.zalravo.req

/**
 * 按月的奖励费列表
 */
class ReqRewardFeeList {
    var nowPage: Int = 1//当前页
    var pageSize: Int = 10//每页条数
    var mthStr: String = ""//月份
}
