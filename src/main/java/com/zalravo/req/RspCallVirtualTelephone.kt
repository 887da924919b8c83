/*
 * Response data class that adds virtualNumber to the ResultData fields; data-class equality and
 * hashCode use only virtualNumber.
 */
package com.zalravo.req

import com.zalravo.rsp.ResultData

data class RspCallVirtualTelephone(
    var virtualNumber: String = ""
) : ResultData()
