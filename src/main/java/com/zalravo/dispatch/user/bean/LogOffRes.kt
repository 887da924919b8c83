/*
 * Response body for the log-off request, carrying an optional string payload.
 */
package com.zalravo.dispatch.user.bean

import com.zalravo.rsp.ResultData

data class LogOffRes(
        val data:String?
) : ResultData()
