package com.zalravo.wisdom

import com.zalravo.rsp.ResultData

/**
 * ① 押金：名称 “未解冻的押金金额”，标点种类：deposit_money。指标代码:deposit（保证金总值）
 * ② 冻结金额：名称 “未解冻的货车欠费金额”，标点种类：freeze_money。指标代码:carInsufficientAmount（货车欠款总值）
 * ③ 预期收入：名称 “预期收入”，标点种类：expect_money。指标代码:taskExpectReward（预计待收款总值）
 * ④ 服务费：名称 “服务费”，标点种类：server_money。指标代码:taskServiceFee（预计服务费总值）
 * ⑤ 预期有奖：名称 “预期有奖”，标点种类：extra_reward_money。指标代码:taskExpectedExtraReward（预期有奖总值）
 * ⑥ 到账有奖：名称 “到账有奖”，标点种类：oil_rebate_money。指标代码:taskArrivalAccountExtraReward（到账有奖总值）
 */
class RGetAccount(
    //保证金总值
    var depositMoney: String = "",
    //货车欠款总值
    var freezeMoney: String = "",
    //预计待收款总值
    var expectMoney: String = "",
    //预计服务费总值
    var serverMoney: String = "",
    //预期有奖总值
    var extraRewardMoney: String = "",
    //子账号id
    var subsidiaryId: String = "",
    //子账号名
    var subsidiaryName: String = "",
    //父级名称简写
    var shortName: String = "",
    //油券余额
    var oilRebateMoney: String = "",
    //是否为多账号，true 多账号
    var multiAccountFlag: Boolean = false
) : ResultData()
