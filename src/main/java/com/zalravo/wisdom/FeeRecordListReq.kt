package com.zalravo.wisdom

/**
 * 费用记录-服务费用列表
 */
data class FeeRecordListReq(
    var nowPage: Int = 1,
    //每页条数
    val pageSize: Int = 10,
    var feeType: String = "",
    var statisticMonth: String = "",
)
