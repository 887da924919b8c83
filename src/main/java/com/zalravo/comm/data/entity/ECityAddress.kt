package com.zalravo.comm.data.entity

/**
 * 选中的地址：省和市
 */
class ECityAddress(var pro: ECity? = null, var city: ECity? = null)

/**
 * 最末一级已选的地区：有市取市，否则取省；都没有为 null（全国）
 */
fun ECityAddress.getLastECity(): ECity? = city ?: pro
