/*
 * One row of the ship owner page: an owner's user id, name and mobile number, together with a
 * ship.
 */
package com.zalravo.dispatch.order.assign.resp;

public class QueryShipOwnerListResp {

    public String shipUserId;
    public String shippingId;
    public String shipName;
    public String shipOwnerName;
    public String mobile;
}
