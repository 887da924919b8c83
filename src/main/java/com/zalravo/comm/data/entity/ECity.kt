package com.zalravo.comm.data.entity

/**
 * 省/市/区一级地区
 */
class ECity {
    var areaName: String? = null
}
