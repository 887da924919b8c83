package com.zalravo.dispatch.user.tender.bean

/**
 * 招标报价-线路报价
 */
data class TenderQuoteBean(val routeId:String?, val attributeId:String?, val routeName:String?, val blockMoney:String?,
                      val noticeRouteCode:String?,val  carrierTaxUnitMoney:String?, val transportWeight:String?,val expectId:String?)
