/*
 * Request for one page of the offline cargo list, ten items by default.
 */
package com.zalravo.dispatch.offlinezone.bean

data class OfflineCargoListReq(var remark: String, var nowPage: String, var pageSize: String = "10")
