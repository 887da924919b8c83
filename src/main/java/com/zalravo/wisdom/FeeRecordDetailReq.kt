package com.zalravo.wisdom

/**
 * 费用记录详情
 */
data class FeeRecordDetailReq(
    //ID
    var oid: String = "",
    //费用类型
    var feeType: String = "",
)
