package com.zalravo.req

/**
 * 查看预算
 * businessType	string	业务类型(0货主 1平台，2地陪 3 服务费)(零余额不需要传)
 * financeDateE	string	结束时间yyyy-MM-dd
 * financeDateS	string	开始时间yyyy-MM-dd
 * financeMonth	string	账单月
 * financeType	string	账单类型
 * nowPage	number
 * plateNumber	string	车牌号码
 * pageSize	number
 * subsidiaryId	string	分账户id(0-代表查所有 1-广告主 2-地陪 3-服务费)
 */
class ReqQueryBudget {
    var financeDateE: String? = null
    var financeDateS: String? = null
    var financeMonth: String? = null
    var financeType: String? = null
    /**
     * Starts at 0, unlike ReqMonthListGroupBySubsidiary, which starts at 1.
     */
    var nowPage = 0
    var plateNumber: String? = null
    var pageSize = 10
    var subsidiaryId: String = ""
    /**
     * Defaults to 1, the platform code; subsidiaryId defaults to empty rather than 0.
     */
    var businessType: String = "1"
}
