/*
 * Offline tender result extending ResultData; every field, including both time lists, may be null.
 */
package com.zalravo.order

import com.zalravo.rsp.ResultData

data class OfflineTenderInfo(
    val tips: String?,
    val expectTenderNum: String?,
    val alertNoticeFlag: String?,
    val expectValidityTimeList: List<ExpectValidityTimeBean>?,
    val arriveTimeList: List<ArriveTime>?
) : ResultData()
