/*
 * Reply carrying four money amounts, four matching except-prefixed amounts, and a result code and
 * message, all as strings.
 */
package com.zalravo.dispatch.home.datafetch.resp;

public class QueryShipOrderMoneyInfoResp {

	public String arrivalMoney;

	public String sailMoney;

	public String tailMoney;

	public String dischargeMoney;

	public String exceptArrivalMoney;

	public String exceptSailMoney;

	public String exceptDischargeMoney;

	public String exceptTailMoney;

	public String resultCode;

	public String resultMsg;
}
