package com.zalravo.rsp

/**银行卡列表*/
class RspBankList:ResultData() {
    /**
     * 是否是默认卡1-是—0|否
     */
    var isDefault = ""
    /**
     * 卡片背景颜色rgb
     */
    var backgroundColor = ""

    /**
     * 银行卡号
     */
    var bankCardNo = ""

    /**
     * //银行卡种类
     */
    var cardType = ""

    /**
     * 银行图标
     */
    var logo = ""

    /**
     * //银行名称
     */
    var bankName = ""

    /**
     * //银行Id
     */
    var cid = ""

    /**
     * //银行卡状态
     */
    var status = ""
}
