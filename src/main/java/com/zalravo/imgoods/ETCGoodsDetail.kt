package com.zalravo.imgoods

/**
 * 货源网页通过 JS 弹窗传来的操作：OP 为动作名，其余为该货源的数据
 */
class ETCGoodsDetail {
    var OP: String? = null
    var orderId: String? = null
    var msg: String? = null
    var blockMoney: String? = null
    var freightType: String? = null
}
