package com.zalravo.dispatch.user.tender.bean

import com.zalravo.rsp.ResultData

/**
 * Tender notice detail as returned in a ResultData response. Every field is nullable, so any value
 * may be missing and must be null-checked before use. Codes such as state, buttonType,
 * buttonStatus and the compare conditions stay strings, so checks must match the text ("1"), not a
 * number. Most stage times come in two forms: a raw value and a matching "Str" field. Lists are
 * mutable and shared with whoever holds this object.
 */
data class TenderDetailRes(
        val id : String?,//公告id
        val noticeCode : String?,//公告编号
        val ruleId : String?,
        val noticeName : String?,//公告名称
        val bidEvaluationMethod : String?,//投标评标办法,1最低报价法
        val state : String?,//状态：1.已发布、2.进行中、3。已结束
        val signStartTime : String?,//报名开始时间
        val signEndTime : String?,//报名结束时间
        val signStartTimeStr : String?,//报名时间
        val signEndTimeStr : String?,//报名结束时间
        val secondExpectStartTimeStr : String?,
        val secondExpectEndTimeStr : String?,
        val thirdExpectStartTimeStr : String?,//七天公示开始时间
        val thirdExpectEndTimeStr : String?,//七天公示结束时间
        val selectBidStartTimeStr : String?,//三天选票开始时间
        val selectBidEndTimeStr : String?,//三天选票结束时间
        val firstExpectStartTimeStr : String?,//评标开始时间
        val firstExpectEndTimeStr : String?,//评标结束时间
        val routeNumber : String?,//标的编号
        val firstExpectStartTime : String?,//评标开始时间
        val firstExpectEndTime : String?,
        val secondExpectStartTime : String?,
        val secondExpectEndTime : String?,
        val thirdExpectStartTime : String?,
        val thirdExpectEndTime : String?,
        val selectBidStartTime : String?,
        val selectBidEndTime : String?,
        val certificationMaterial : String?,//认证材料，多个之间用英文逗号分隔
        val bondMoney : String?,//保证金金额（元）
        val routeNum : String?,//招标标的数
        val noticeIntroduction : String?,//招标公告单行简介
        val noticeDetail : String?,//招标公告详细介绍
        val signUpId : String?,//报名id，为空则未报名
        val rangeFlag : String?,//货源范围(多个范围用英文逗号分隔)
        val registeredCapitalComparedState : String?,//企业注册资金对比条件  1:大于   2:大于等于   3:小于   4:小于等于   5:等于
        val registeredCapital : String?,//企业注册资金（万）
        val registrationPeriodComparedState : String?,//注册年龄对比条件
        val registrationPeriod : String?,//注册年龄
        val numberOfOwnVehicles : String?,//自有车辆数
        val invoiceRate : String?,//税率
        val biddingNoticeVehicleBeans : MutableList<BiddingNoticeVehicleBeans>?,//要求车辆信息
        val noticeContactsBeans : MutableList<NoticeContactsBeans>?,//公告联系人信息
        val buttonType : String?,//0:不能报名 1:能报名
        val buttonStatus : String?,//1:报名中 2:已报名 3:保证金缴纳中 4:未中标 5:已中标 6:选票待定 99未选票
        val BiddingRouteDto : MutableList<BiddingRouteDto>?,
        val firstChooseStartTimeStr : String?,
        val firstChooseEndTimeStr : String?,
        val secondChooseStartTimeStr : String?,
        val secondChooseEndTimeStr : String?,
        val thirdChooseStartTimeStr : String?,
        val thirdChooseEndTimeStr : String?,
        val bidSelectionStatus : String?,//1：选票中  2：选票成功 3：选票失败
        val isChangeFlag : String?,
        val inquiryPriceFlag : String?,//是否强制报价   0 非强制 1强制
        val bidNum : String?,
        val reviseMoneyFlag : String?,//是否调整过参照价  0:未调整 1:已调整
) : ResultData()
