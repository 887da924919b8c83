/*
 * Extends ResultData with one agreement-signing flag, kept as a string that starts empty.
 */
package com.zalravo.rsp

class RspCheckProtocol: ResultData() {
    /**
     * 是否签协议
     */
    var isSignAgreement: String = ""
}
