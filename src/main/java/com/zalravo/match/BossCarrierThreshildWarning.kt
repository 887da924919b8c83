/*
 * Extends ResultData with a nullable bossWarningType; it is a plain class, so it has no generated
 * equals.
 */
package com.zalravo.match

import com.zalravo.rsp.ResultData

class BossCarrierThreshildWarning (
    var bossWarningType: String? = ""
) : ResultData()
