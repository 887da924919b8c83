/*
 * Request for the cancelEntryOrder endpoint carrying a single orderId, with a JSON media type;
 * getUrl ignores its tag and returns the apiTender value from HttpConfig.
 */
package com.zalravo.dispatch.home.datafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.home.datafetch.resp.CancelShipOrderResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class CancelShipOrderReq extends BaseRequest<TRspBase<CancelShipOrderResp>> {

	public String orderId;

	public CancelShipOrderReq() {
		super("/ship-entry-app/entry/order/cancelEntryOrder.xhtml");
		setMediaType("application/json;charset=utf-8");
	}

	@Override
	public String getUrl(String tag) {
		return HttpConfig.getConfig().apiTender;
	}
}
