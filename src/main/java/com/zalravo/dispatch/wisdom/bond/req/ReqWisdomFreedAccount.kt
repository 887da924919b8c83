package com.zalravo.dispatch.wisdom.bond.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.rsp.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询运营流水详单
 */
class ReqWisdomFreedAccount (
    var bookNo:String?=null, //订单编号
    var fundMode:String?=null,
    var freezeMonth:String?=null, //日期：年-月
    var freezeDateS:String?=null, // 起始日期格式：yyyy-MM-dd
    var freezeDateE:String?=null, //结束日期格式：yyyy-MM-dd
    var orderId:String?=null, //订单Id
    var plateNumber:String?=null, //车牌号
    var startMoney:String?=null, //最小金额
    var endMoney:String?=null, //最大金额
    var nowPage:Int =0, //页号
    var pageSize:Int =0 //分页大小

) :BaseNewRequest<BaseRsp<PageList<RspWisdomFreedAccount>>>("pps-app/finance/freezeOrdList")
