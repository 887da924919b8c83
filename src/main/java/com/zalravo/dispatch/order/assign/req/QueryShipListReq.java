/*
 * Request for one page of ships that belong to a given ship user, typed to return a paged list of
 * QueryShipListResp.
 */
package com.zalravo.dispatch.order.assign.req;

import com.zalravo.BaseRequest;
import com.zalravo.dispatch.order.assign.resp.QueryShipListResp;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;

public class QueryShipListReq extends BaseRequest<TRspBase<TPage<QueryShipListResp>>> {

    public QueryShipListReq() {
        super("/member/member/queryShipOwnerShip.xhtml");
    }

    /**
     * Page number and size are held as strings, so callers must format them.
     */
    public String shipUserId;
    public String pageSize;
    public String nowPage;
}
