/*
 * Response that extends ResultData with nullable notice, contact, review-state, sign-up window and
 * button fields, plus two lists of BiddingSignUpFilesBeans.
 */
package com.zalravo.dispatch.user.tender.bean

import com.zalravo.rsp.ResultData

/**
 * Every field is nullable, so readers must handle absent values; the two file lists sit under
 * separate capitalised property names.
 */
data class TenderSignUpDetailRes(
    val noticeCode: String?,
    val noticeName: String?,
    val operatorCustomerName: String?,
    val signUpId: String?,
    val contactPersonName: String?,
    val contactPersonMobile: String?,
    val contactPersonMailbox: String?,
    val examineState: String?,
    val rejectReason: String?,
    val signStartTime: String?,
    val signEndTime: String?,
    val buttonType: String?,
    val BiddingSignUpFilesBean1: List<BiddingSignUpFilesBeans>?,
    val BiddingSignUpFilesBean2: List<BiddingSignUpFilesBeans>?,

    ) : ResultData()
