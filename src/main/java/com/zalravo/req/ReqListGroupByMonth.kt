package com.zalravo.req

/**
 * 按月分组的服务费列表
 */
class ReqListGroupByMonth {
    var nowPage: Int = 1//当前页
    var pageSize: Int = 10//每页条数
}
