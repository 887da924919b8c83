package com.zalravo.req

class ReqApplyServiceFee {

    var subsidiaryId: String = ""
    var serviceMoney: String = ""
    var subsidiaryName: String = ""
    var mthStr: String = ""
    var imei: String = ""
    var toCashRatio: String = ""
    var toCashMoney: String = ""
    /**
     * Nullable, unlike the fields above; uses the same codes as ReqMonthListGroupBySubsidiary.
     */
    var isHaveInvoice:String?=""//是否含发票, 0-未选, 1-有, 2-没有
    var rewardId: String? = ""//红包id
    var businessType: String? = ""//业务类型,0货主 1平台 2地陪 3 服务费
}
