package com.zalravo.registration

import com.zalravo.rsp.ResultData

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor. A field that is
 * never set reads as "" rather than null; only remark can hold null. Sizes, load and dates are
 * kept as strings, so callers must parse them. The generated equals, hashCode, toString and copy
 * cover only these constructor properties, not state inherited from ResultData.
 */
data class MemberDetail(
    var userId: String = "",
    var userNm: String = "",
    var mobile: String = "", //电话
    var userType: String = "",  //用户类型
    var examineType: String = "",//审核状态
    var examineNewType: String = "",//最新审核状态
    var idCardEffectDate: String = "",//身份证有效期
    var isEntrustRegister: String = "",//是否经手人注册
    var headUrl: String = "",//头像
    var provinceName: String = "",//省
    var cityName: String = "",//市
    var areaName: String = "",//区/市
    var registerSystem: String = "",//注册系统
    var registerChannel: String = "",//注册渠道
    var contacter: String = "",//联系人
    var contacterPhone: String = "",//联系人电话
    var customerName: String = "",//户主姓名
    var idCardNo: String = "",//身份证号
    var companyName: String = "",//公司名称
    var businessPermit: String = "",//营业许可证号
    var qualificateNo: String = "",//从业资格证号
    var transportNo: String = "",//运输证号
    var receptRemark: String = "",//收货凭证
    var riskAudit: String = "",//风险审核
    var busiLicUrl: String = "",//营业许可证图片
    var frontIdCardUrl: String = "",//身份证正面照片
    var negativeIdCardUrl: String = "",//身份证反面照片
    var transportUrl: String = "",//运输证图片
    var receiptTemplateUrl: String = "",//收货凭证模板图片
    var personCarUrl: String = "",//手持身份证与车合照
    var driverLicUrl: String = "",//驾驶证
    var legalIdCardUrl: String = "",//法人身份证
    var nonLegalIdCardUrl: String = "",//非法人身份证照片
    var nonLegalAuthUrl: String = "",//非法人身份证授权书
    var vehicleFlag: String = "",//已绑车
    var vehicleHeight: String = "",//车高
    var vehicleId: String = "",//车辆id
    var roadCertificateNum: String = "",//道路运输证
    var vehicleType: String = "",//车辆类型
    var vehicleLoad: String = "",//车辆载重
    var vehicleWidth: String = "",//车辆宽
    var vehicleLength: String = "",//车辆长
    var plateNumber: String = "",//车牌号
    var roadTransportDate: String = "",//道路运输证到期日期
    var plantainUrl: String = "",//车辆正面照片
    var trailerNewUrl: String = "",//挂车行驶证正面
    var triverPermitUrl: String = "",//驾驶证图片
    var roadTransportPermitUrl: String = "",//道路运输证图片
    var remark: String? = "",//备注
    var notPassReason: String = ""
) : ResultData() {

}
