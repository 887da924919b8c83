/*
 * Result code, message and success flag are nullable strings defaulting to empty; isSuccessful is
 * text, not Boolean.
 */
package com.zalravo.dispatch.wisdomnewenchashment.bean

data class ApplyWisdomSettledResp(var resultCode : String? = "" , var resultMsg : String? = "" , var isSuccessful: String? = "")
