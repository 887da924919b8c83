/*
 * Request for the claimEntryOrder endpoint carrying only an orderId, with a JSON media type;
 * getUrl returns HttpConfig's apiTender whatever tag it is given.
 */
package com.zalravo.dispatch.home.datafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.home.datafetch.resp.ClaimShipOrderResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class ClaimShipOrderReq extends BaseRequest<TRspBase<ClaimShipOrderResp>> {
	public String orderId;

	public ClaimShipOrderReq() {
		super("/ship-entry-app/entry/order/claimEntryOrder.xhtml");
		setMediaType("application/json;charset=utf-8");
	}

	@Override
	public String getUrl(String tag) {
		return HttpConfig.getConfig().apiTender;
	}
}
