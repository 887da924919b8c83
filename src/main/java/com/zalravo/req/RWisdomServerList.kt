package com.zalravo.req

/**
 * Every field is a nullable String, including codes and amounts, so callers must null-check and
 * parse them before any comparison or arithmetic.
 */
class RWisdomServerList {
    /**
     * 公司ID
     */
    var subsidiaryId: String? = null

    /**
     * 公司名称
     */
    var subsidiaryName: String? = null

    /**
     * 状态:
     * 整版 0:无需提现，1:待提现，2:已提现，3:待审核，4:审核超过限制次数
     * 轻智符 0:未申请，1:平台审核中，2:收款方审核中，3:收款人未收款，4:平台拒绝，5:收款方拒绝，6:收款人已确认（待提现），7:已提现
     */
    var state: String? = null

    /**
     * 是否有发票:0：没有，1：有
     */
    var isHaveInvoice: String? = null

    /**
     * 申请状态
     * 本月已申请状态
     * 3:平台已通过 ，4:平台已拒绝，5:支付中 ，6:已支付,7:已发送申请给收款人,8:收款人已拒绝,9:收款人已领取,10:账本欠款未扣,11:申请超时,12:签章失败,13:待电签,14:资格金添加失败
     */
    var applyState: String? = null

    /**
     * 服务费
     */
    var serviceMoney: String? = null

    /**
     * 可获得服务费
     */
    var toCashMoney: String? = null

    /**
     * 整版:奖励总额
     */
    var rewardMoney: String? = null

    /**
     * 业务类型:
     * 0 轻智符:主线工作量
     * 1 轻智符:附加费补录
     * 2 轻智符:特殊专项补录
     * 3 轻智符:特殊专项减免
     */
    var businessType: String? = null
    var feeDescription: String? = null

    /**
     * 业务类型描述
     */
    var businessTypeStr: String? = null

    /**
     * 返点周期
     */
    var rewardTime: String? = null
    var settleTime: String? = null
}
