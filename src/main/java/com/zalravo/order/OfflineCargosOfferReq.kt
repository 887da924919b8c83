/*
 * Request body made of three non-null strings: the order ID, the carrier amount and the validity
 * hours.
 */
package com.zalravo.order

data class OfflineCargosOfferReq(
        val orderId: String,
        val carrierMoney: String,
        val expectValidityHours: String)
