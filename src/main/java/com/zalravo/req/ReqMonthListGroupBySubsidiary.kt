package com.zalravo.req

class ReqMonthListGroupBySubsidiary {
    /**
     * Paging starts at 1 here, while ReqQueryBudget starts at 0.
     */
    var nowPage: Int = 1//当前页
    var pageSize: Int = 10//每页条数
    var mthStr: String = ""//月结月份
    var isHaveInvoice:String?=""//是否含发票, 0-未选, 1-有, 2-没有
    var businessType: String? = ""//业务类型,0货主 1平台 2地陪 3 服务费
}
