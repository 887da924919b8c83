/*
 * Request for a page of breach applications, sent as JSON to queryBreachApplyList. It is filtered
 * by state and paged by number and size, and is answered with a TPage of list items.
 */
package com.zalravo.dispatch.order.violate.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateListItem;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;

public class QueryShipViolateListReq extends BaseRequest<TRspBase<TPage<QueryShipViolateListItem>>> {
    
    public QueryShipViolateListReq() {
        super("/wo-app/shipEntryBreach/queryBreachApplyList");
        setMediaType("application/json;charset=utf-8");
    }

    @Override
    public String getUrl(String path) {
        // Ignores path and returns the configured apiTender value.
        return HttpConfig.getConfig().apiTender;
    }

    /**
     * Set by the caller as a filter. This class gives it no default, so it stays null unless set.
     */
    public String queryState;
    /**
     * Both paging fields default to 0 unless the caller sets them.
     */
    public int nowPage;
    public int pageSize;
}
