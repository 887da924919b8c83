/*
 * Result data with order, nonce, sign and user fields, each defaulting to empty.
 */
package com.zalravo.certification

import com.zalravo.rsp.ResultData

class FaceInfo(var orderNo: String = "", var faceId: String? = "", var nonceStr: String = "", var sign: String = "", var userId: String = "") : ResultData()
