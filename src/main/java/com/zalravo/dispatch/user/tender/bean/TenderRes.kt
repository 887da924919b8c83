/*
 * Holds one tender notice as a Kotlin data class: identifiers and names, status codes kept as
 * strings rather than numbers, a set of bidding and selection time windows held as strings, and
 * boolean flags named after bid actions. The data class brings generated equals, hashCode,
 * toString and copy over every constructor property. androidSysMil is the only var, so it is the
 * one value that can be changed on an existing instance; changing any other field needs copy().
 */
package com.zalravo.dispatch.user.tender.bean

/**
 * Every property up to signEndTime, except startTime, has no default and must be passed, though
 * most of those accept null. Later properties can be left out: the time strings then become empty
 * strings and the flags become false. startTime is a non-null String with a default of an empty
 * string, while endTime and signEndTime are nullable with no default.
 */
data class TenderRes(
    val noticeId: String?,
    val noticeCode: String?,
    val signUpId: String?,
    val noticeName: String?,
    val qualificationRequirements: String?,
    val rangeFlag: String?,
    val startTime: String = "",
    val endTime: String?,
    val sysMil: Long?,
    var androidSysMil: Long?,
    //资质审核状态    0:初始化  1:待审核  2:审核中  3:审核通过  4:审核驳回
    val examineState: String?,
    //招标状态:0:招标中;1:已完结;2:中标方承接中;3:中标方履约完成；4:中标方承接拒绝;5:废标；6:挂标
    val state: String?,
    //是否有被线下选标过 有返回1  没有返回0
    val selectFlag: String?,
    //是否被选中 返回1是  0否
    val isBidingExpect: String?,
    //判断能否编辑询价     1 可编辑  0 不可编辑
    val canOperate: String?,
    val closeReason: String?,
    val signEndTime: String?,
    val isSelectedBid: String? = null,
    val viewSignUp: Boolean = false,
    val reSignUp: Boolean = false,
    val toSignUpt: Boolean = false,
    val isExtraNotice: String? = null,
    val inquiryPriceFlag: String = "",   //  该标书是否支持比价
    val firstExpectStartTime: String = "",   //第一预期中标开始时间
    val inquiryStartTime: String = "",   //  比价开始时间
    val firstExpectEndTime: String = "",   //第一预期中标结束时间
    val secondExpectStartTime: String = "",   //第二预期中标开始时间
    val secondExpectEndTime: String = "",   //第二预期中标结束时间
    val thirdExpectStartTime: String = "",   //第三预期中标开始时间
    val thirdExpectEndTime: String = "",   //第三预期中标结束时间
    val selectBidStartTime: String = "",   //  拟选标开始时间
    val selectBidEndTime: String = "",   //  拟选标结束时间
    val firstChooseStartTime: String = "",   //第一中标开始时间
    val firstChooseEndTime: String = "",   //第一中标结束时间
    val secondChooseStartTime: String = "",   //第二中标开始时间
    val secondChooseEndTime: String = "",   //第二中标结束时间
    val thirdChooseStartTime: String = "",   //第三中标开始时间
    val thirdChooseEndTime: String = "",   //第三中标结束时间
    val bidButton: Boolean = false,   //投标标志
    val bidFirstButton: Boolean = false,  // 第一预期中标
    val bidSecondButton: Boolean = false,  //第二预期中标
    val bidThirdButton: Boolean = false,  //第三预期中标
    val reBidButton: Boolean = false,  //修改投标
    val reBidFirstButton: Boolean = false,     //修改第一预期
    val reBidSecondButton: Boolean = false,     //修改第二预期
    val reBidThirdButton: Boolean = false,     //修改第三预期
    val seeBidButton: Boolean = false,  //查看投标
    val selectingButton: Boolean = false,  //拟选标
    val waitSelectButton: Boolean = false,  //待选标
    val seeEvaluateResultButton: Boolean = false,  //查看评标结果
    val waitEvaluateButton: Boolean = false,  //等待评标
    val inquiryBidButton: Boolean = false,  //比价投标
    val evaluateButton: Boolean = false  //开始评标
)
