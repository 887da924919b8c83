/*
 * Mutable request holder for a month string and paging values, starting at page 1 with a page size
 * of 10.
 */
package com.zalravo.req

class ReqServerRecord {
    var mthStr: String = ""
    var nowPage: Int = 1
    var pageSize: Int = 10
}
