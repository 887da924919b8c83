package com.zalravo.dispatch.wisdom.bond.req

import com.zalravo.rsp.ResultData

/**
 * 查询运营流水详单 返回实体
 */
class RspWisdomFreedAccount(
    var money:String?=null, //金额
    var createTime:String?=null, //日期
    var freezeImei:String?=null, //流水号
    var title:String?=null, //金额类型
    var freezeId:String?=null, //冻结ID
    var abstractRemark:String?=null, //摘要
    var financeType:String?=null, //金额类型
    var remark:String?=null //备注

) : ResultData()
