/*
 * Reply with just a result code and message, both kept as strings.
 */
package com.zalravo.dispatch.home.datafetch.resp;

public class ClaimShipOrderResp {

	public String resultCode;

	public String resultMsg;
}
