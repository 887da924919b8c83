package com.zalravo.dispatch.user.bean

/**
 * 服务协议
 * @param userId String?
 * @constructor
 */
data class ServiceReadReq(
        val userId:String?
)
