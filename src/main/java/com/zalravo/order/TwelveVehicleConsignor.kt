/*
 * Result extending ResultData that wraps one mutable, nullable string payload.
 */
package com.zalravo.order

import com.zalravo.rsp.ResultData

data class TwelveVehicleConsignor (var data: String?) : ResultData()
