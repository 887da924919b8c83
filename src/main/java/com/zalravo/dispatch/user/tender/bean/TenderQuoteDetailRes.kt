/*
 * Holds a quote-detail response made of nullable string fields plus a list of annex beans and a
 * list of route info.
 */
package com.zalravo.dispatch.user.tender.bean

import com.zalravo.rsp.ResultData

/**
 * Both lists are declared non-null, unlike every string field.
 */
data class TenderQuoteDetailRes   (
  val signUpId         :String?,
  val noticeCode         :String?,
  val isCommitFlag       :String?,
  val inquiryPriceFlag   :String?,
  val biddingExpecNode   :String?,
  val noticeName         :String?,
  val bidNum         :String?,
  val isOperated         :String?,
  val bSUpFBeanList :List<TenderQuoteAnnexBean>,
  val bEDtoList  :ArrayList<TenderQuoteRouteInfo>
):ResultData()
