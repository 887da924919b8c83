package com.zalravo.req

/**
 * 基本资料查询打款结果
 *
 * @param cardId 银行卡号
 * @param realName 真实姓名
 */
class ReqQueryPaymentResult {
    /**
     * Both fields default to empty strings and cannot hold null.
     */
    var cardId: String = ""
    var realName: String = ""
}
