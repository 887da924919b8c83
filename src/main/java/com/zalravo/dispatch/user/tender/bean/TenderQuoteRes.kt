/*
 * Pairs an optional string result with whatever ResultData itself provides; data defaults to null.
 */
package com.zalravo.dispatch.user.tender.bean

import com.zalravo.rsp.ResultData

data class TenderQuoteRes(
    val data: String?=null,
) : ResultData()
