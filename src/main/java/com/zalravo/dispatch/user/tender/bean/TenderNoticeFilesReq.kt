/*
 * Request body carrying the notice code for fetching tender notice files.
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderNoticeFilesReq(val noticeCode:String) {
}
