package com.zalravo.req

/**
 * 会员车辆车牌列表
 */
class ReqQueryVehicle {
    var nowPage: Int = 1//当前页
    var pageSize: Int = 10//每页条数
}
