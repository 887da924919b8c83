/*
 * Request for a page of breach records, sent as JSON to queryBreachContractList. It is paged by
 * number and size only, with no state filter.
 */
package com.zalravo.dispatch.order.violate.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateRecordListItem;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;

public class QueryShipViolateRecordListReq extends BaseRequest<TRspBase<TPage<QueryShipViolateRecordListItem>>> {
    
    public QueryShipViolateRecordListReq() {
        super("/wo-app/shipEntryBreach/queryBreachContractList");
        setMediaType("application/json;charset=utf-8");
    }

    @Override
    public String getUrl(String path) {
        // Ignores path and returns the configured apiTender value.
        return HttpConfig.getConfig().apiTender;
    }

    /**
     * Both paging fields default to 0 unless the caller sets them.
     */
    public int nowPage;
    public int pageSize;
}
