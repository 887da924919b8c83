/*
 * Holds card number, bankno, signAgreement and real name for a bank-information check.
 */
package com.zalravo.req

class ReqCheckBankInfo(
    var cardNumber:String="",
    var bankno:String="",
    var signAgreement:String="",
    var realName:String=""
) {
}
