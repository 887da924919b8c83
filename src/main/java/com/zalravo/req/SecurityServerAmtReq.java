/*
 * Request that names an order and a carrier user, both as public string fields.
 */
package com.zalravo.req;

public class SecurityServerAmtReq {
    public String orderId;
    public String carrierUserId;
}
