/*
 * Holds one record list entry, with every value, amounts included, kept as a nullable String
 * defaulting to empty text.
 */
package com.zalravo.dispatch.wisdomnewenchashment.bean

/**
 * As a data class, its equality, hashCode and copy all cover all eleven fields.
 */
data class WisdomSettledRecordListItem(
        var id: String? = "",
        var outCarrierUserId: String? = "",
        var statisticMonth: String? = "",
        var applyTotalMoney: String? = "",
        var stateStr: String? = "",
        var subsidiaryId: String? = "",
        var applyTime: String? = "",
        var realitySettleMoney: String? = "",       //  实际结算金额
        var realityCarSettleMoney: String? = "",          //  车补实际结算金额
        var realityShipSettleMoney: String? = "",          //  运补实际结算金额
        var isShowECReceipt: String? = "",  //是否显示电子回单

        )
