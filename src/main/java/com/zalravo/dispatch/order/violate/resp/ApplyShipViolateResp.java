/*
 * Empty subclass of ResultData that gives one response its own type.
 */
package com.zalravo.dispatch.order.violate.resp;

import com.zalravo.rsp.ResultData;

public class ApplyShipViolateResp extends ResultData {
}
