/*
 * Result wrapper holding the notice file list, which may be null.
 */
package com.zalravo.dispatch.user.tender.bean

import com.zalravo.rsp.ResultData

data class TenderNoticeFilesRes constructor(val noticeFilesBeans:  MutableList<NoticeFilesBeans>?) :
    ResultData()
