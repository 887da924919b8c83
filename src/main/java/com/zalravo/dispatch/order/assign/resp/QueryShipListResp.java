/*
 * One row of the ship list page: a ship's id and name, plus the user id of its owner.
 */
package com.zalravo.dispatch.order.assign.resp;

import com.zalravo.rsp.ResultData;

public class QueryShipListResp extends ResultData {

    public String shippingId = null;
    public String shippingName = null;
    public String shipUserId = null;
}
