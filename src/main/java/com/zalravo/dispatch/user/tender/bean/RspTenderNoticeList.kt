/*
 * Wraps RspTenderNotice items; list defaults to null, not an empty list.
 */
package com.zalravo.dispatch.user.tender.bean

class RspTenderNoticeList(var list: List<RspTenderNotice>? = null)
