/*
 * Holds one page of order items in rootArray with the page number, page size and totals, on top of
 * ResultData.
 */
package com.zalravo.dispatch.order.shipdatafetch.resp;

import com.zalravo.rsp.ResultData;

import java.util.List;

/**
 * 船员看到的订单列表
 */
public class OrderShipResp extends ResultData {
    public int nowPage;
    public int pageSize;
    public int totalPage;
    public int totalSize;
    public List<OrderShipRespItem> rootArray;

}
