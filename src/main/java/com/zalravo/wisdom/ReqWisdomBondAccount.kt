/*
 * Mutable holder of optional date, order-id and money-range filters, all null by default, plus
 * paging starting at page 0 with 10 rows.
 */
package com.zalravo.wisdom

import com.zalravo.rsp.ResultData

class ReqWisdomBondAccount(
    /**
     * 解冻时间范围
     */
    var freezeDateS: String? = null, //开始时间
    var freezeDateE: String? = null, //结束时间
    var orderId: String? = null, //货物订单号
    var startMoney: String? = null,
    var endMoney: String? = null,

    var nowPage: Int = 0,
    var pageSize: Int = 10
) : ResultData()
