/*
 * Request for the queryBondMoney endpoint; unlike the other requests here, it takes its orderId
 * through the constructor. It sets a JSON media type, and getUrl returns HttpConfig's apiTender
 * for any tag.
 */
package com.zalravo.dispatch.home.datafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.home.datafetch.resp.QueryShipBondMoneyResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class QueryShipBondMoneyReq extends BaseRequest<TRspBase<QueryShipBondMoneyResp>> {

	public String orderId;

	public QueryShipBondMoneyReq(String orderId) {
		super("/ship-entry-app/entry/order/queryBondMoney.xhtml");
		setMediaType("application/json;charset=utf-8");
		this.orderId = orderId;
	}

	@Override
	public String getUrl(String tag) {
		return HttpConfig.getConfig().apiTender;
	}
}
