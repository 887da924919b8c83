package com.zalravo.dispatch.user.tender.bean

import android.text.TextUtils

/**
 * 是否显示通知详情
 */
fun RspTenderNoticeDetail.showNotice() = TextUtils.equals(this.remindFlag, "1")

/**
 * 是否显示通知列表
 */
fun RspTenderNoticeDetail.showNoticeList() = TextUtils.equals(this.displayFlag, "1")
