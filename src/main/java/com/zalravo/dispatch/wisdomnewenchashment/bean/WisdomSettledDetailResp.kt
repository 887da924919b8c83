/*
 * Holds a flat set of mutable text fields plus two nested fee records; amounts and flags such as
 * isSuccessful stay strings, so callers must parse or compare them.
 */
package com.zalravo.dispatch.wisdomnewenchashment.bean

/**
 * Each text field defaults to an empty string and both fee records default to null, so an instance
 * can be built with no arguments and readers must handle empty and null separately.
 */
data class WisdomSettledDetailResp(
  var resultCode: String? = "",
  var resultMsg: String? = "",
  var isSuccessful: String? = "",
  var applyTotalMoney: String? = "",
  var deductTaxMoney: String? = "",
  var realityShipSettleMoney: String? = "",
  var realitySettleMoney: String? = "",
  var stateStr: String? = "",
  var statisticMonth: String? = "",
  var outCarrierIdCard: String? = "",
  var outCarrierName: String? = "",
  var isHaveInvoice: String? = "",
  var subsidiaryId: String? = "",
  var id: String? = "",
  var outCarrierUserId: String? = "",
  var applyTime: String? = "",
  var applyTimeStr: String? = "",
  var isShowECReceipt: String? = "",
  var realityCarSettleMoney: String? = "",
  var bigApplyTotalMoney:String? = "",

  var carSettleMoneyDetail: WisdomSettledFeeData? = null,
  var shipSettleMoneyDetail: WisdomSettledFeeData? = null,
)
