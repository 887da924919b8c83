/*
 * Carries settled money amounts as nullable strings.
 */
package com.zalravo.dispatch.wisdomnewenchashment.bean

data class WisdomSettledFeeData(
    var totalMoney: String? = "",
    var serverMoney: String? = "",
    var oilAwardMoney: String? = "",
    var extraAwardMoney:String?=null,
)
