/*
 * Holds a single nullable arrival time string, with no default value.
 */
package com.zalravo.order

data class ArriveTime(
        val arriveTime: String?)
