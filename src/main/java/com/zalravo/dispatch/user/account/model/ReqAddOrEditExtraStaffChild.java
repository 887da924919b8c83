/*
 * One request serves both to add and to edit a sub-account: an instance filled only through
 * setters adds, while edit first copies childId, userName and status from an existing account.
 */
package com.zalravo.dispatch.user.account.model;

import com.zalravo.BaseRequest;
import com.zalravo.account.ShipAccountBena;
import com.zalravo.http.base.TRspBase;

/**
 * 新增或修改子账号；修改时带 childId（status "1" 启用 "2" 停用）
 */
public class ReqAddOrEditExtraStaffChild extends BaseRequest<TRspBase<String>> {
    private String childId;
    private String userName;
    private String mobile;
    private String realName;
    private String password;
    private String status;

    public ReqAddOrEditExtraStaffChild() {
        super("/member/extraStaff/addOrEditExtraStaffChild.xhtml");
    }

    /**
     * 修改已有账号：带上它的 childId、账号名和当前状态
     */
    public void edit(ShipAccountBena bena) {
        // childId is set only here, so it stays null when the request adds a new account.
        childId = bena.getChildId();
        userName = bena.getUserName();
        status = bena.getStatus();
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Calling setStatus after edit replaces the status copied from the account.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
