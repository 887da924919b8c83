package com.zalravo.req

/**
 * 获取勋章分类及勋章数量
 */
class ReqMedalCount {
}
