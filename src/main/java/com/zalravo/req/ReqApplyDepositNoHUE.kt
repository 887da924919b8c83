package com.zalravo.req

/**
 * 申请提现凭条
 */
class ReqApplyDepositNoHUE {
    /*银行卡id*/
    var cardId: String = ""

    /*实际提现金额 */
    var depositMoney: String = ""

    /*系统时间戳*/
    var systemTime = "0"

    /*项目多处理数据自动反回*/
    var androidId: String? = ""

    /*项目多处理数据自动反回*/
    var serialNo: String? = ""

    /*项目多处理数据自动反回*/
    var physicsInfo: String? = ""

    /*项目多处理数据自动反回*/
    var darkPhysicsInfo: String? = ""

    /*项目多处理数据自动反回*/
    var macAddress: String? = ""

    /*公司id*/
    var subsidiaryId: String = ""

    /*业务类型:0,1*/
    var businessType = "1"

    /*坐标返回的城市信息*/
    var city: String? = ""
}
