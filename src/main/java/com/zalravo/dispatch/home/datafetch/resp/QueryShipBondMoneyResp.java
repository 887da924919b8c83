/*
 * Reply that adds a single money value, kept as text, to ResultData.
 */
package com.zalravo.dispatch.home.datafetch.resp;

import com.zalravo.rsp.ResultData;

public class QueryShipBondMoneyResp extends ResultData {

	public String money;
}
