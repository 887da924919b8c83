/*
 * Extends ResultData with a nullable msg and a code held as a string.
 */
package com.zalravo.dispatch.user.tender.bean

import com.zalravo.rsp.ResultData

data class TenderSignUpRes(
val msg: String?,
val code: String?
) :ResultData()
