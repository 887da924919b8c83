/*
 * Sub-account list row. All fields are strings read through getters; status alone has a setter, so
 * a row's enabled or disabled state can change in place while the other fields stay as filled.
 */
package com.zalravo.account;

/**
 * 子账号列表项：status "1" 启用，其它为停用
 */
public class AccountBena {
    private String childId;
    private String userId;
    private String userName;
    private String realName;
    private String mobile;
    private String status;
    private String createTimeStr;

    public String getChildId() {
        return childId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }
}
