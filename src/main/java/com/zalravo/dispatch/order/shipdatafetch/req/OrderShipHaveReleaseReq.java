/*
 * Builds the paged JSON request for the queryReleaseAppointList endpoint, answered by a TRspBase
 * around OrderShipResp; it carries the same filter and paging fields as the other two order-list
 * requests and differs from them only in the path given to the constructor.
 */
package com.zalravo.dispatch.order.shipdatafetch.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.shipdatafetch.resp.OrderShipResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

/**
 * OrderShipHaveReleaseReq
 *   { "cargoName": "", "deliverPort": "", "deliverProvince": "",
 *     "deliverWharf": "", "despatchPort": "", "despatchProvince": "",
 *     "despatchWharf": "", "endTime": "", "nowPage": 0, "pageSize": 0,
 *     "shipName": "", "startTime": "", "title": "" }
 *
 */
public class OrderShipHaveReleaseReq extends BaseRequest<TRspBase<OrderShipResp>> {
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
    /**
     * nowPage and pageSize are ints, so they hold 0 when left unset, matching the zeros in the
     * sample body above.
     */
    public int nowPage;
    public String shipName;
    public int pageSize;

    public OrderShipHaveReleaseReq() {
        super("/ship-entry-app/entry/order/queryReleaseAppointList.xhtml");
        setMediaType("application/json;charset=utf-8");
    }

    /**
     * Returns apiTender from HttpConfig whatever url is passed in.
     */
    @Override
    public String getUrl(String url) {
        return HttpConfig.getConfig().apiTender;
    }

}
