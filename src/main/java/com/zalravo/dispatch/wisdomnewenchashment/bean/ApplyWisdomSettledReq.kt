/*
 * Carries settleIds and subsidiaryId as mutable strings, each defaulting to empty.
 */
package com.zalravo.dispatch.wisdomnewenchashment.bean

data class ApplyWisdomSettledReq(var settleIds : String = "" ,var subsidiaryId : String = "")
