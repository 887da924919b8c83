/*
 * One quote-history row. Fields default to empty text, except weight and created time, which
 * default to "--".
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderQuoteHistoryRes    (
    var recordId          :String? = "",
    var expectId          :String?= "",
    var carrierTaxUnitMoney:String?= "",
    var transportWeight  :String?= "--",
    var title  :String?= "",
    var createdTimeStr  :String?= "--"

)
