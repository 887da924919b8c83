/*
 * Response that extends ResultData with one authToken string, empty by default.
 */
package com.zalravo.req

import com.zalravo.rsp.ResultData

class RspApplyDepositNoHUE : ResultData() {

    //HUE绑卡流程增加授权字段authToken
    var authToken: String = ""
}
