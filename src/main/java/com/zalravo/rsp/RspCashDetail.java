/*
 * Withdrawal detail with its state and the deposit account name and bank, held as read-only
 * strings without a result code.
 */
package com.zalravo.rsp;

/**
 * 提现详情
 */
public class RspCashDetail {
    private String state;
    private String depositName;
    private String depositBankName;

    public String getState() {
        return state;
    }

    public String getDepositName() {
        return depositName;
    }

    public String getDepositBankName() {
        return depositBankName;
    }
}
