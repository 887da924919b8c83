/*
 * Request body carrying the notice code for loading tender details.
 */
package com.zalravo.dispatch.user.tender.bean

data class TenderDetailReq(val noticeCode:String) {

}
