/*
 * Request keyed by a required noticeCode; signUpId defaults to null when omitted.
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderSignUpDetailReq(
    val noticeCode: String,
    val signUpId: String? = null,
)
