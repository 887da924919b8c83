package com.zalravo.req

/**
 * Same fields as RWisdomActiveReward. Every value is a nullable string left unparsed.
 */
class RWisdomOilV1 {
    // 申请状态 0未申请  1已申请
    var applyState: String? = null

    // 1充电宝 2无线充 3吸尘器
    var businessType: String? = null

    //1充电宝 2无线充 3智能吸尘器
    var businessTypeStr: String? = null

    // 智能设备
    var feeDescription: String? = null

    //0未打开发票页面 1已打开发票页面 3上传发票成功
    var isHaveInvoice: String? = null
    var outCarrierId: String? = null

    // 活动ID
    var rewardId: String? = null

    // 奖励金额
    var rewardMoney: String? = null

    //奖励时间
    var rewardTime: String? = null

    var state: String? = null

    //可提现金额
    var toCashMoney: String? = null

    //可提现比率
    var toCashRatio: String? = null
}
