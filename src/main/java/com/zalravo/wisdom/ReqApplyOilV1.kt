/*
 * Mutable holder of five nullable strings, each null until set, with no logic.
 */
package com.zalravo.wisdom

class ReqApplyOilV1 {
    //运费加油券、尾款加油券
    var oid: String? = null
    //油券余额
    var realRewardMoney: String? = null
    //货物结束时间
    var settleTime: String? = null
    //油券类型文字
    var typeText: String? = null
    var businessTypeStr: String? = null
}
