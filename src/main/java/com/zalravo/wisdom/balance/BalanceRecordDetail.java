/*
 * Full income/expense record with order, operation remark, imei, amount, time, remark and
 * sumAccount, all read-only strings.
 */
package com.zalravo.wisdom.balance;

/**
 * 收支记录详情
 */
public class BalanceRecordDetail {
    private String orderId;
    private String operateRemark;
    private String imei;
    private String money;
    private String createTime;
    /**
     * remark and operateRemark are separate fields; don't mix them up when displaying.
     */
    private String remark;
    private String sumAccount;

    public String getOrderId() {
        return orderId;
    }

    public String getOperateRemark() {
        return operateRemark;
    }

    public String getImei() {
        return imei;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getSumAccount() {
        return sumAccount;
    }
}
