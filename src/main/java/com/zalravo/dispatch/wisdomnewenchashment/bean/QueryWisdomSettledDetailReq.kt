/*
 * Wraps one settleId string; its empty default gives the class a no-argument constructor.
 */
package com.zalravo.dispatch.wisdomnewenchashment.bean

data class QueryWisdomSettledDetailReq(var settleId: String = "")
