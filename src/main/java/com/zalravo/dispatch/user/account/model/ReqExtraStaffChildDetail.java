/*
 * Request for one sub-account's detail by childId; the response body is a ShipAccountBena.
 */
package com.zalravo.dispatch.user.account.model;

import com.zalravo.BaseRequest;
import com.zalravo.account.ShipAccountBena;
import com.zalravo.http.base.TRspBase;

/**
 * 子账号详情
 */
public class ReqExtraStaffChildDetail extends BaseRequest<TRspBase<ShipAccountBena>> {
    private String childId;

    public ReqExtraStaffChildDetail(String childId) {
        super("/member/extraStaff/queryExtraStaffChildDetail.xhtml");
        this.childId = childId;
    }
}
