/*
 * Request for the ship-side settlement order list, sent as JSON. flag is fixed at construction,
 * while the time range and page are set before sending; pageSize stays 10.
 */
package com.zalravo.dispatch.order.model.req;

import com.zalravo.BaseRequest;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;
import com.zalravo.order.ShipSettleOrder;

/**
 * 船方结算/未结算运单：flag "0" 未结算，其它为已结算；按时间段分页，每页 10 条
 */
public class ReqQuerySettleOrderList extends BaseRequest<TRspBase<TPage<ShipSettleOrder>>> {
    private String flag;
    private String startTime;
    private String endTime;
    /**
     * Starts at page 1; setNowPage moves it for later pages, and unset start and end times stay
     * null.
     */
    private int nowPage = 1;
    private int pageSize = 10;

    public ReqQuerySettleOrderList(String flag) {
        super("/ship-entry-app/entry/order/querySettleOrderList.xhtml");
        setMediaType("application/json;charset=utf-8");
        this.flag = flag;
    }

    @Override
    public String getUrl(String url) {
        // Ignores the url passed in and returns the apiTender base from HttpConfig, so this
        // request always goes to that host.
        return HttpConfig.getConfig().apiTender;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }
}
