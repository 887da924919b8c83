package com.zalravo.req

/**
 * 按月的油卡申请列表
 */
class ReqOilList {
    var nowPage: Int = 1//当前页
    var pageSize: Int = 10//每页条数
    var mthStr: String = ""//月份
}
