/*
 * Request for the appointEntryOrderToCaptain endpoint, pairing an order with a captain user ID, a
 * ship ID and name, and an expectMoney kept as text; it sets a JSON media type and returns
 * apiTender from HttpConfig for any tag.
 */
package com.zalravo.dispatch.home.datafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.home.datafetch.resp.DispatchShipOrderResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class DispatchShipOrderReq extends BaseRequest<TRspBase<DispatchShipOrderResp>> {

	public String orderId;

	public String captainUserId;

	public String shipId;

	public String shipName;

	public String expectMoney;

	public DispatchShipOrderReq() {
		super("/ship-entry-app/entry/order/appointEntryOrderToCaptain.xhtml");
		setMediaType("application/json;charset=utf-8");
	}

	@Override
	public String getUrl(String tag) {
		return HttpConfig.getConfig().apiTender;
	}
}
