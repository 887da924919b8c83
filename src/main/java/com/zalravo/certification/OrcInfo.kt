/*
 * Result data with the same five fields as FaceInfo, each defaulting to empty.
 */
package com.zalravo.certification

import com.zalravo.rsp.ResultData

class OrcInfo(var orderNo: String = "", var faceId: String? = "", var nonceStr: String = "", var sign: String = "", var userId: String = "") : ResultData()
