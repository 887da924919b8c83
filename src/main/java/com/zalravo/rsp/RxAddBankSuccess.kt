/*
 * Holds a single success flag that stays false until set.
 */
package com.zalravo.rsp

class RxAddBankSuccess {
    var isSuccess:Boolean = false
}
