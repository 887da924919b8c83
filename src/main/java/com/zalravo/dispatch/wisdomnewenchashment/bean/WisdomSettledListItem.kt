/*
 * One settled-list row, with separate car and ship fee breakdowns that may each be null.
 */
package com.zalravo.dispatch.wisdomnewenchashment.bean

data class WisdomSettledListItem(
    var id: String?="",
    var outCarrierUserId: String?="",
    var statisticMonth: String?="",
    var applyTotalMoney: String?="",
    var stateStr: String?="",
    var subsidiaryId: String?="",
    var carSettleMoneyDetail: WisdomSettledFeeData?=null,
    var shipSettleMoneyDetail: WisdomSettledFeeData?=null,
    var selected: Boolean=false
)
