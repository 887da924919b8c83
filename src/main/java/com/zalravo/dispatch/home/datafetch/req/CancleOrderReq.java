/*
 * Request to the same cancelEntryOrder path as CancelShipOrderReq, with its reply typed as
 * CancleOrderResp; it carries one orderId, sets a JSON media type and returns apiTender for any
 * tag.
 */
package com.zalravo.dispatch.home.datafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.home.datafetch.resp.CancleOrderResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class CancleOrderReq extends BaseRequest<TRspBase<CancleOrderResp>> {

	public String orderId;

	public CancleOrderReq() {
		super("ship-entry-app/entry/order/cancelEntryOrder.xhtml");
		setMediaType("application/json;charset=utf-8");
	}

	@Override
	public String getUrl(String tag) {
		return HttpConfig.getConfig().apiTender;
	}
}
