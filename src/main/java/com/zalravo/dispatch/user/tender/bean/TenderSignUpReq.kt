/*
 * Only noticeCode is non-null; signUpId and contactPersonMailbox default to null, and the other
 * fields must be passed explicitly.
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderSignUpReq(
    val noticeCode: String,
    val signUpId: String? = null,
    val contactPersonMobile: String?,
    val contactPersonName: String?,
    val contactPersonMailbox: String? = null,
    val fileUrl: String?,
    val bondMoneyFileUrl: String?,
    )
