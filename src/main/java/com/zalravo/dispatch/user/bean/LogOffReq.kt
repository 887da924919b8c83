package com.zalravo.dispatch.user.bean

/**
 * 注销
 * @param userId String?
 * @constructor
 */
data class LogOffReq(
        val userId:String? = ""
)
