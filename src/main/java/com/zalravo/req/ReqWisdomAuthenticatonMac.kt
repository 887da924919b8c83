/*
 * Holds the same five nullable device fields as ReqWisdomAuthenticaton, without the mobile and
 * code values, each defaulting to an empty string.
 */
package com.zalravo.req

class ReqWisdomAuthenticatonMac(
    var androidId: String? = "",
    var serialNo: String?="",
    var physicsInfo: String?="",
    var darkPhysicsInfo: String?="",
    var macAddress: String?="",
)
