package com.zalravo.comm.data.entity

/**
 * 选中的地址：省、市、区，未选的级别为 null
 */
class ECityAddress(var pro: ECity? = null, var city: ECity? = null, var area: ECity? = null)

/**
 * 最末一级已选的地区：区、市、省依次取第一个非空的；都没有为 null（全国）
 */
fun ECityAddress.getLastECity(): ECity? = area ?: city ?: pro
