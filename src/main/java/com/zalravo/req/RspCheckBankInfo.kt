/*
 * Response data class that adds bizImei to ResultData; data-class equality compares only bizImei.
 */
package com.zalravo.req

import com.zalravo.rsp.ResultData

data class RspCheckBankInfo(
    var bizImei: String = ""
) : ResultData()
