/*
 * Presenter for the IPstWisdomComm contract that adds nothing to what AbstractPstHttp supplies.
 */
package com.zalravo.pst.wisdom

import com.zalravo.pst.base.AbstractPstHttp

class PstWisdomComm: AbstractPstHttp<IPstWisdomComm.IVWisdomCommView>(),IPstWisdomComm {
}
