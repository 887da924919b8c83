/*
 * Extends ResultData with nullable order and dispatch IDs; only orderId can be reassigned.
 */
package com.zalravo.message

import com.zalravo.rsp.ResultData

data class WaybillInfo(
        var orderId: String?,
        val dispatchId: String?
) : ResultData()
