/*
 * Groups quote-history rows into three separate lists, each starting as an empty list.
 */
package com.zalravo.dispatch.user.tender.bean

class TenderQuoteHistoryV1 {
    var returnList1: List<TenderQuoteHistoryRes> = ArrayList()
    var returnList2: List<TenderQuoteHistoryRes> = ArrayList()
    var returnList3: List<TenderQuoteHistoryRes> = ArrayList()

}
