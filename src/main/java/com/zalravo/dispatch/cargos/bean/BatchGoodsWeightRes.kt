/*
 * Result holding a carrier's maximum weight or volume, which may be null.
 */
package com.zalravo.dispatch.cargos.bean

import com.zalravo.rsp.ResultData

data class BatchGoodsWeightRes (
    val carrierMaxWeightOrVolume: String?
): ResultData()
