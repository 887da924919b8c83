/*
 * One income/expense record row with order id, title, amount and creation time, all as text.
 */
package com.zalravo.wisdom.balance;

/**
 * 收支记录
 */
public class BalanceListBean {
    private String ordId;
    private String title;
    private String money;
    private String createTime;

    /**
     * This class names the field ordId, while BalanceRecordDetail uses orderId.
     */
    public String getOrdId() {
        return ordId;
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
