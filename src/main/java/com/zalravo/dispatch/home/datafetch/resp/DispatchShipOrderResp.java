/*
 * Reply carrying only a string result code and result message.
 */
package com.zalravo.dispatch.home.datafetch.resp;

public class DispatchShipOrderResp {

	public String resultCode;

	public String resultMsg;
}
