/*
 * Holds one vehicle requirement as strings: type, length and load.
 */
package com.zalravo.dispatch.user.tender.bean

data class BiddingNoticeVehicleBeans(
    val vehicleType: String?, //车型
    val vehicleLength: String?,  //车辆长度(米)
    val vehicleLoad: String?,  //载重(吨)
)
