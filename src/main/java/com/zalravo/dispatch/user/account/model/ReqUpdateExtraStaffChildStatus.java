/*
 * Request that sets a sub-account's status by childId; both values are fixed at construction and
 * have no setters.
 */
package com.zalravo.dispatch.user.account.model;

import com.zalravo.BaseRequest;
import com.zalravo.http.base.TRspBase;

/**
 * 启用（"1"）或停用（"2"）子账号
 */
public class ReqUpdateExtraStaffChildStatus extends BaseRequest<TRspBase<String>> {
    private String childId;
    private String status;

    public ReqUpdateExtraStaffChildStatus(String childId, String status) {
        super("/member/extraStaff/updateExtraStaffChildStatus.xhtml");
        this.childId = childId;
        this.status = status;
    }
}
