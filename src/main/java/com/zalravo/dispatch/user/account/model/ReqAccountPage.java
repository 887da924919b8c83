/*
 * Request for one page of sub-accounts; the caller gives the page number and pageSize is fixed at
 * 10.
 */
package com.zalravo.dispatch.user.account.model;

import com.zalravo.BaseRequest;
import com.zalravo.account.ShipAccountBena;
import com.zalravo.http.base.TPage;
import com.zalravo.http.base.TRspBase;

/**
 * 子账号列表，每页 10 条
 */
public class ReqAccountPage extends BaseRequest<TRspBase<TPage<ShipAccountBena>>> {
    private int nowPage;
    private int pageSize = 10;

    public ReqAccountPage(int nowPage) {
        super("/member/extraStaff/queryExtraStaffChildList.xhtml");
        this.nowPage = nowPage;
    }
}
