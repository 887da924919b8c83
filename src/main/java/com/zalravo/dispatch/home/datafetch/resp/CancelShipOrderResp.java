/*
 * Reply body holding only a result code and message as strings.
 */
package com.zalravo.dispatch.home.datafetch.resp;

public class CancelShipOrderResp {
	public String resultCode;
	public String resultMsg;
}
