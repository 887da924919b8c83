/*
 * Describes a paged JSON query for the queryAlreadyAppointList endpoint, answered by a TRspBase
 * wrapping OrderShipResp; callers fill the public filter and paging fields, and the constructor
 * fixes the endpoint path and a UTF-8 JSON media type.
 */
package com.zalravo.dispatch.order.shipdatafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

/**
 * 已确认订单
 */
public class OrderShipHaveAppointReq extends BaseRequest<TRspBase<OrderShipResp>> {

    public String title;

    public String cargoName;

    public String despatchProvince;

    public String deliverProvince;

    public String despatchWharf;

    public String deliverWharf;

    public String despatchPort;

    public String deliverPort;

    public String startTime;

    public String endTime;

    public int nowPage;

    public String shipName;

    public int pageSize;

    public OrderShipHaveAppointReq() {
        super("/ship-entry-app/entry/order/queryAlreadyAppointList.xhtml");
        setMediaType("application/json;charset=utf-8");
    }

    @Override
    public String getUrl(String url) {
        return HttpConfig.getConfig().apiTender;
    }
}
