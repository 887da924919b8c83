/*
 * Response body for the service agreement request, carrying an optional string.
 */
package com.zalravo.dispatch.user.bean

import com.zalravo.rsp.ResultData

data class ServiceReadRes(
        val data:String?
) : ResultData()
