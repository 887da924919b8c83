/*
 * Reply holding only a result code and a result message, both strings.
 */
package com.zalravo.dispatch.home.datafetch.resp;

public class ChangePointShipResp {

	public String resultCode;

	public String resultMsg;
}
