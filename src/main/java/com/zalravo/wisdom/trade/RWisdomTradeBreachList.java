/*
 * Breach row of the settlement detail, with time, amount and account type as read-only text.
 */
package com.zalravo.wisdom.trade;

/**
 * 结算明细：违约
 */
public class RWisdomTradeBreachList {
    private String settleTime;
    private String settleMoney;
    private String accountType;

    public String getSettleTime() {
        return settleTime;
    }

    public String getSettleMoney() {
        return settleMoney;
    }

    public String getAccountType() {
        return accountType;
    }
}
