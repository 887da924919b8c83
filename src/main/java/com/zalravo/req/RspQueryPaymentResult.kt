package com.zalravo.req

import com.zalravo.rsp.ResultData

/**
 * status F-失败 P-处理中 S-成功
 */
class RspQueryPaymentResult(val status: String = "") : ResultData() {
    /**
     * status is fixed at construction, while cardId stays mutable after creation.
     */
    var cardId: String = ""
}
