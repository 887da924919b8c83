package com.zalravo.req

/**
 * 活动奖励列表
 */
class ReqWisdomActiveReward {
    var nowPage: Int = 1//当前页
    var pageSize: Int = 10//每页条数
}
