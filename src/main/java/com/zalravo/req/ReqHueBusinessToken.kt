package com.zalravo.req

/**
 * 获取业务 token（无参数）
 */
class ReqHueBusinessToken
