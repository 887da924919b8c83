/*
 * Payment-receipt row of the settlement detail with pay type and state, confirmed deposit, account
 * number and name, amount, pay time and plate number, all read-only text.
 */
package com.zalravo.wisdom.trade;

/**
 * 结算明细：收款信息
 */
public class RWisdomTradeTransfList {
    private String payType;
    private String confirmDepositMoney;
    /**
     * The account number is stored as received; this class does no masking.
     */
    private String accountNo;
    private String accountName;
    private String settleMoney;
    private String payTime;
    private String payState;
    private String plateNumber;

    public String getPayType() {
        return payType;
    }

    public String getConfirmDepositMoney() {
        return confirmDepositMoney;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getSettleMoney() {
        return settleMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayState() {
        return payState;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
