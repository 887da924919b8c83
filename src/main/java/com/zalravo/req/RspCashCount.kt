/*
 * Response that extends ResultData with one cashCount string, which defaults to "-1" rather than
 * to an empty string.
 */
package com.zalravo.req

import com.zalravo.rsp.ResultData

class RspCashCount : ResultData() {
    var cashCount: String = "-1"
}
