package com.zalravo.dispatch.user.tender.bean

/**
 * Codes stay strings, and the adapter compares them with "1" and "2".
 */
data class BiddingRouteDto(
    val routeName: String?, //# 路线名称
    val routeType: String?, //# 路线类型 1：往返线路报价，2：单边线路报价
    val despatchPro: String?, //# 发货始地省编码
    val despatchCity: String?, //# 发货始地市编码
    val despatchDis: String?, //# 发货始地区编码
    val deliverPro: String?, //# 收货目的地省编码
    val deliverCity: String?, //# 收货目的地市编码
    val deliverDis: String?, //# 收货目的地区编码
    val distance: String?, //# 距离(Km)
    val weight: String?, //# 重量
    val unit: String?, //# 报价单位 1：固定价，2：按吨，3按公里

    val cargoCategory: String?,  //货物分类 1.吨单价 2.立方单价
    val blockMoney: String?,  //拦标价(元)
    val cargoName: String?,  //货物名称
)
