/*
 * A TPage that also carries routeNumber and weight as strings, null until set.
 */
package com.zalravo.dispatch.user.tender.bean

import com.zalravo.http.base.TPage

/**
 * 投标线路分页：在 TPage 之上带线路数和合计数量
 */
class TenderPage<T> : TPage<T>() {
    var routeNumber: String? = null
    var weight: String? = null
}
