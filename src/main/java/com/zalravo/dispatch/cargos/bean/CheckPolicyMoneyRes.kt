/*
 * Result type holding a nullable string from the policy money check.
 */
package com.zalravo.dispatch.cargos.bean

import com.zalravo.rsp.ResultData

data class CheckPolicyMoneyRes (
    val data: String?
): ResultData()
