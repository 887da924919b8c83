/*
 * Request to agree to a breach application, sent as JSON to the agreeBreachApply path. Its address
 * comes from the configured apiTender value.
 */
package com.zalravo.dispatch.order.violate.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.violate.resp.ApplyShipViolateResp;
import com.zalravo.http.HttpConfig;
import com.zalravo.http.base.TRspBase;

public class ApplyShipViolateReq extends BaseRequest<TRspBase<ApplyShipViolateResp>> {
    
    public ApplyShipViolateReq() {
        super("/wo-app/shipEntryBreach/agreeBreachApply");
        setMediaType("application/json;charset=utf-8");
    }

    @Override
    public String getUrl(String path) {
        // The path argument is ignored. The return value is HttpConfig's apiTender setting alone.
        return HttpConfig.getConfig().apiTender;
    }

    /**
     * Identifies the application being agreed to. The caller sets it before passing the request
     * on.
     */
    public String breachApplyId;

}
