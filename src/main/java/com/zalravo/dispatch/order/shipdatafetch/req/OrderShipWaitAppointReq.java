/*
 * Holds the filters and paging for the queryWaitAppointList call, whose reply is a TRspBase of
 * OrderShipResp; the caller sets the public fields and passes the object on, while the constructor
 * fixes the endpoint path and a UTF-8 JSON media type.
 */
package com.zalravo.dispatch.order.shipdatafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

/**
 * 待确认订单
 */
public class OrderShipWaitAppointReq extends BaseRequest<TRspBase<OrderShipResp>> {

    public String title;
    //货品名称
    public String cargoName;
    //装货省
    public String despatchProvince;
    //卸货省
    public String deliverProvince;
    //装货码头
    public String despatchWharf;
    //卸货码头
    public String deliverWharf;
    //装货港口
    public String despatchPort;
    //卸货港口
    public String deliverPort;

    /**
     * startTime and endTime are plain strings, so no date format is checked here.
     */
    public String startTime;
    public String endTime;
    public int nowPage;
    public String shipName;
    public int pageSize;

    public OrderShipWaitAppointReq() {
        super("/ship-entry-app/entry/order/queryWaitAppointList.xhtml");
        setMediaType("application/json;charset=utf-8");
    }

    @Override
    public String getUrl(String url) {
        return HttpConfig.getConfig().apiTender;
    }

}
