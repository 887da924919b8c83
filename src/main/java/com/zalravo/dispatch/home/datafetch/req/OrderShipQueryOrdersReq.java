/*
 * Paged search request for the queryEntryOrderList endpoint, filtered by title, order ID, cargo
 * name, dispatch and delivery places and a start and end time, and answered with a TPage of
 * OrderShipRespItem.
 */
package com.zalravo.dispatch.home.datafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipRespItem;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;

public class OrderShipQueryOrdersReq extends BaseRequest<TRspBase<TPage<OrderShipRespItem>>> {

	public String title;

	public String despatchProvince;

	public String despatchPort;

	public String despatchWharf;

	public String deliverProvince;

	public String deliverPort;

	public String deliverWharf;

	public String startTime;

	public String endTime;

	/**
	 * Left unset, both page ints default to 0, and nothing here checks them.
	 */
	public int nowPage;

	public int pageSize;

	public String orderId;

	public String cargoName;

	public OrderShipQueryOrdersReq() {
		super("/ship-entry-app/entry/order/queryEntryOrderList.xhtml");
		setMediaType("application/json;charset=utf-8");
	}

	@Override
	public String getUrl(String tag) {
		return HttpConfig.getConfig().apiTender;
	}
}
