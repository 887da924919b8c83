/*
 * Holds one reward record as nullable strings, with money amounts kept as text, plus two checks
 * that report whether the settled and tax amounts are worth showing.
 */
package com.zalravo.req

class RWisdomActiveRewardDetail {
    // 申请状态 0未申请  1已申请
    var applyState: String? = null

    //'审核状态 0:未审核 1:同意 2:拒绝|驳回提交发票'
    var auditState: String? = null

    //'实际扣税金额'
    var deductTaxMoney: String? = null

    var imei: String? = null

    //0未打开发票页面 1已打开发票页面 3上传发票成功
    var isHaveInvoice: String? = null

    //'实际结算金额'
    var realitySettleMoney: String? = null

    // 活动ID
    var rewardId: String? = null

    // 奖励金额
    var rewardMoney: String? = null

    //奖励时间
    var rewardTime: String? = null

    //'可结算日期'
    var settleTime: String? = null

    //申请公司ID
    var subsidiaryId: String? = null

    //子公司名称
    var subsidiaryName: String? = null

    //可提现金额
    var toCashMoney: String? = null

    //可提现比率
    var toCashRatio: String? = null


    /**
     * Matches text exactly, not by number: null, empty, "0", "0.0" and "0.00" give false, while
     * "0.000", " 0" or any other string gives true.
     */
    fun showRealitySettleMoney(): Boolean {
        return when (realitySettleMoney) {
            null -> false
            "" -> false
            "0.00" -> false
            "0.0" -> false
            "0" -> false
            else -> true
        }
    }

    /**
     * Same exact-text zero test, applied to deductTaxMoney.
     */
    fun showDeductTaxMoney(): Boolean {
        return when (deductTaxMoney) {
            null -> false
            "" -> false
            "0.00" -> false
            "0.0" -> false
            "0" -> false
            else -> true
        }
    }
}
