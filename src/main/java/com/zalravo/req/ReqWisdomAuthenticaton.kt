package com.zalravo.req

/**
 * verifyCodeType defaults to "1", the mobile-number type. The device fields are nullable and may
 * be left empty.
 */
class ReqWisdomAuthenticaton {
    // 1-手机号码，2-7小时有效密码
    var verifyCodeType: String = "1"

    //手机号
    var mobile: String = ""

    //密码
    var verifyCode: String = ""

    //业务类型 1-云证通认证 2-智慧派认证(没有就只登陆)
    var moduleType: String = ""

    //安卓唯一码
    var androidId: String? = ""

    //硬件序列号
    var serialNo: String? = ""

    //物理信息
    var physicsInfo: String? = ""

    //物理信息的MD5 没有手机权限或安卓 id 为空不传
    var darkPhysicsInfo: String? = ""

    //MAC 地址（小于安卓Q) 没有手机权限或安卓 id 为空不传
    var macAddress: String?=""
}
