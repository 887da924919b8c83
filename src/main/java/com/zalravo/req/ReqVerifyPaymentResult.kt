package com.zalravo.req

/**
 * realName is non-null, while validateAmt and cardId may be set to null.
 */
class ReqVerifyPaymentResult {
    //被拉取人姓名
    var realName: String = ""

    //验证码
    var validateAmt: String? = ""

    //cardId 结果查询接口返回参数 cardId
    var cardId: String? = ""
}
