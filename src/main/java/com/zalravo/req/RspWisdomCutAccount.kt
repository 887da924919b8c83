/*
 * Holds one account record as mutable strings defaulting to empty, plus a selection flag starting
 * false.
 */
package com.zalravo.req

/**
 * As a data class, equality and copy also cover booleanSelect.
 */
data class RspWisdomCutAccount(
        var accountId:String = "",
        var transactionType:String = "",
        var depositMoney:String = "",
        var freezeMoney:String = "",
        var businessType:String = "",
        var subsidiaryId:String = "",
        var subsidiaryName:String = "",
        var bookId:String = "",
        var shortName:String = "",
        var booleanSelect: Boolean= false
)
