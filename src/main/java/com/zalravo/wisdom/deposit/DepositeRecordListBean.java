/*
 * Recharge record row with imei, title, amount and creation time as read-only text.
 */
package com.zalravo.wisdom.deposit;

/**
 * 充值记录
 */
public class DepositeRecordListBean {
    private String imei;
    private String title;
    private String money;
    private String createTime;

    public String getImei() {
        return imei;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }
}
