/*
 * Single-field request naming the order whose cargo detail is loaded.
 */
package com.zalravo.dispatch.cargos.bean

data class CargoDetailReq (
    val orderId: String
)
