/*
 * Request that deletes the sub-account with the given childId, its only field besides the path.
 */
package com.zalravo.dispatch.user.account.model;

import com.zalravo.BaseRequest;
import com.zalravo.http.base.TRspBase;

/**
 * 删除子账号
 */
public class ReqDeleteExtraStaffChild extends BaseRequest<TRspBase<String>> {
    private String childId;

    public ReqDeleteExtraStaffChild(String childId) {
        super("/member/extraStaff/deleteExtraStaffChild.xhtml");
        this.childId = childId;
    }
}
