package com.zalravo.req

/**
 * 油费列表（按月分组）
 */
class ReqWisdomOilV1 {
    var nowPage: Int = 1//当前页
    var pageSize: Int = 10//每页条数
}
