/*
 * Carries a deposit confirmation request: token, deposit password, time and nonce strings, an
 * encrypted Base64 string, and device identifiers.
 */
package com.zalravo.req

/**
 * Only the five device fields are nullable; the time, nonce and encrypted fields default to "0".
 */
class ReqCashConfirmDeposit(
    var token: String = "",
    var depositPwd: String = "",
    var systemTime: String = "0",
    var timestamp: String = "0",
    var nonceStr: String = "0",
    var aesEncryptStringWithBase64: String = "0",
    var androidId: String? = "",
    var serialNo: String? = "",
    var physicsInfo: String? = "",
    var darkPhysicsInfo: String? = "",
    var macAddress: String? = "",
) {
}
