package com.zalravo.dispatch.user.tender.bean

/**
 *投标报价提交接口
 */
data class TenderQuoteReq(
    val noticeCode: String,//公告编号
    val noticeName: String,//公告名称
    val signUpId: String,
    val biddingExpecNode: String,//招标号
    var bEDtoList: List<TenderQuoteBean>?=null,
)
