package com.zalravo.wisdom

/*{
      "money": "string", 钱金额
      "createTime": "string",创建日期
      "freezeImei": "string",
      "title": "string",前面部分的钱金额说明
      "freezeId": "string", 主单号
      "abstractRemark": "string",钱金额说明
      "financeType": "string", 是否为收入
      "remark": "string" 备注说明
    }*/
class RspWisdomFreedAccount(
    var money: String? = null,
    var createTime: String? = null,

    var freezeImei: String? =null,
    var title: String? = null,
    var freezeId: String? = null,
    var abstractRemark: String? = null,
    var financeType: String? = null,
    var remark: String? = null
) {

}
