/*
 * Request for one breach application's detail, sent as JSON to queryBreachDetail. It is answered
 * with a QueryShipViolateDetailResp.
 */
package com.zalravo.dispatch.order.violate.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.violate.resp.QueryShipViolateDetailResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class QueryShipViolateDetailReq extends BaseRequest<TRspBase<QueryShipViolateDetailResp>> {
    
    public QueryShipViolateDetailReq() {
        super("/wo-app/shipEntryBreach/queryBreachDetail");
        setMediaType("application/json;charset=utf-8");
    }

    @Override
    public String getUrl(String path) {
        // Ignores path and returns the configured apiTender value.
        return HttpConfig.getConfig().apiTender;
    }

    /**
     * Identifies which application's detail is wanted.
     */
    public String breachApplyId;
}
