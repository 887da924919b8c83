/*
 * Response that wraps a VideoData value; data has no default, so a caller must supply it when
 * constructing.
 */
package com.zalravo.req

import com.zalravo.rsp.ResultData

data class RspGetVideoPath(
    var data: VideoData
) : ResultData()
