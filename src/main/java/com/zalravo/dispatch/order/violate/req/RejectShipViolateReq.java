/*
 * Request to reject a breach application, sent as JSON to rejectBreachApply. Its address comes
 * from the configured apiTender value.
 */
package com.zalravo.dispatch.order.violate.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.violate.resp.RejectShipViolateResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class RejectShipViolateReq extends BaseRequest<TRspBase<RejectShipViolateResp>> {
    
    public RejectShipViolateReq() {
        super("/wo-app/shipEntryBreach/rejectBreachApply");
        setMediaType("application/json;charset=utf-8");
    }

    @Override
    public String getUrl(String path) {
        // The path argument is ignored in favour of HttpConfig's apiTender.
        return HttpConfig.getConfig().apiTender;
    }

    /**
     * Identifies the application being rejected.
     */
    public String breachApplyId;
}
