/*
 * Request for the startChange endpoint naming an order, a ship and a captain by ID and name, plus
 * a changeType string; it sets a JSON media type, and getUrl returns HttpConfig's apiTender for
 * any tag.
 */
package com.zalravo.dispatch.home.datafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.home.datafetch.resp.ChangePointShipResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class ChangePointShipReq extends BaseRequest<TRspBase<ChangePointShipResp>> {

	public String orderId;

	public String shipId;

	public String shipName;

	public String captainUserId;

	public String captainUserName;

	public String changeType;

	public ChangePointShipReq() {
		super("/ship-entry-app/entry/change/startChange.xhtml");
		setMediaType("application/json;charset=utf-8");
	}

	@Override
	public String getUrl(String tag) {
		return HttpConfig.getConfig().apiTender;
	}
}
