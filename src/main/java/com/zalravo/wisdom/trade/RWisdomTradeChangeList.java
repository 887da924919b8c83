/*
 * Change-fee row of the settlement detail, with time, account type and amount as read-only text.
 */
package com.zalravo.wisdom.trade;

/**
 * 结算明细：变更费
 */
public class RWisdomTradeChangeList {
    private String settleTime;
    private String accountType;
    private String settleMoney;

    public String getSettleTime() {
        return settleTime;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getSettleMoney() {
        return settleMoney;
    }
}
