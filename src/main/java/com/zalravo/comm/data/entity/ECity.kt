/*
 * Area node with nullable code, parent code and name fields.
 */
package com.zalravo.comm.data.entity

/**
 * 省/市/区一级地区；parentAreaCode 为上一级的 areaCode，省没有上一级
 */
class ECity {
    var areaCode: String? = null
    var parentAreaCode: String? = null
    var areaName: String? = null
}
