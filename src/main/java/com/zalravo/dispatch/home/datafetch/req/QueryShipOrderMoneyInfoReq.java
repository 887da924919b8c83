/*
 * Request for the getAppointEntryOrderToCaptainDetail endpoint with one orderId, answered with the
 * money amounts in QueryShipOrderMoneyInfoResp; it sets a JSON media type and returns apiTender
 * for any tag.
 */
package com.zalravo.dispatch.home.datafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.home.datafetch.resp.QueryShipOrderMoneyInfoResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class QueryShipOrderMoneyInfoReq extends BaseRequest<TRspBase<QueryShipOrderMoneyInfoResp>> {
	public String orderId;

	public QueryShipOrderMoneyInfoReq() {
		super("/ship-entry-app/entry/order/getAppointEntryOrderToCaptainDetail.xhtml");
		setMediaType("application/json;charset=utf-8");
	}

	@Override
	public String getUrl(String tag) {
		return HttpConfig.getConfig().apiTender;
	}
}
