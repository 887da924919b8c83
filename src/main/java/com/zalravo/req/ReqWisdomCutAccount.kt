/*
 * Request carrying only a subsidiaryId, which stays empty unless set through the constructor or
 * assigned later.
 */
package com.zalravo.req

class ReqWisdomCutAccount(
    var subsidiaryId: String = ""
)
