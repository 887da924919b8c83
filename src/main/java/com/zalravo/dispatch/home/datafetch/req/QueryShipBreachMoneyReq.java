/*
 * Request for the queryBreachMoney endpoint with no fields of its own, whose reply reuses
 * QueryShipBondMoneyResp and its single money string; getUrl returns apiTender for any tag.
 */
package com.zalravo.dispatch.home.datafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.home.datafetch.resp.QueryShipBondMoneyResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class QueryShipBreachMoneyReq extends BaseRequest<TRspBase<QueryShipBondMoneyResp>> {

	public QueryShipBreachMoneyReq() {
		super("/ship-entry-app/entry/order/queryBreachMoney.xhtml");
		setMediaType("application/json;charset=utf-8");
	}

	@Override
	public String getUrl(String tag) {
		return HttpConfig.getConfig().apiTender;
	}
}
