package com.zalravo.req

/**
 * @param payment 银行卡
 * @param businessType 业务类型	(业务类型,广告主 0,平台 1,地陪 2, 服务费 3)
 * @param channelType 趣店先用2
 * @param subsidiaryId 账户类型,广告主 0,平台 1,地陪 2, 服务费 3
 */


class ReqBank {

    var payment: String = ""
    var channelType: String = ""
    var subsidiaryId: String = ""
    /**
     * Defaults to 1, the platform code, unless the caller overrides it.
     */
    var businessType: String = "1" //(业务类型,广告主 0,平台 1,地陪 2, 服务费 3)
}
