/*
 * Response model that adds a nullable expectState, empty by default, to ResultData.
 */
package com.zalravo.imgoods

import com.zalravo.rsp.ResultData

data class BulkOfferCheck(

        var expectState: String? = ""

) : ResultData()
