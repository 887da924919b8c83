/*
 * Withdrawal record row with title, amount, creation time and imei as read-only text.
 */
package com.zalravo.wisdom.cash;

/**
 * 提现记录
 */
public class CashRecerodListBean {
    private String title;
    private String money;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Declared after the getters, but it behaves like the fields above.
     */
    private String imei;

    public String getImei() {
        return imei;
    }
}
