/*
 * ResultData response whose success flag is a nullable string, not Boolean.
 */
package com.zalravo.certification

import com.zalravo.rsp.ResultData

data class VehicleLicenseOcrRes(
    /**是否识别成功 */
    val isSuccessful: String?,
) : ResultData()
