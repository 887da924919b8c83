package com.zalravo.dispatch.user.tender.bean

/**
 * 招标报价-报价附件
 */
data class TenderQuoteAnnexBean(val fileUrl:String?, val fileName:String?)
