package com.zalravo.wisdom

/**
 * Details of one fee record. Every field, amounts and flags included, is a String that defaults to
 * empty, so parse values before any arithmetic or true/false check.
 */
data class FeeRecordDetailResp(
    //业务类型text
    val businessTypeStr: String = "",
    //结算时间
    val settleTime: String = "",
    //审核费用（元）
    val auditMoney: String = "",
    //账户结果
    val accountResult: String = "",
    //开票费用（元）
    val invoiceMoney: String = "",
    //服务费用ID
    val orderId: String = "",
    //结果代码
    val resultCode: String = "",
    //到账费用备注说明
    val remark: String = "",
    //到账消息
    val resultMsg: String = "",
    //状态text
    val stateStr: String = "",
    //业务金额（元）
    val money: String = "",
    //是否到账
    val isSuccessful: String = "",
    //消息类型Text
    val typeText: String = "",
    // 服务费用是否开票Text
    val isHaveInvoiceStr: String = "",
    //服务费用IMEI
    val imei: String = "",
    //服务费用是否开票
    val isHaveInvoice: String = "",
    //状态
    val state: String = ""
)
