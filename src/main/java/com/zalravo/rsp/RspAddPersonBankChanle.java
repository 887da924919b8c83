/*
 * Bank found for a card number; check the inherited success() before reading bankid or
 * bankSimpleName.
 */
package com.zalravo.rsp;

/**
 * 按卡号查到的开户银行
 */
public class RspAddPersonBankChanle extends ResultData {
    private String bankid;
    private String bankSimpleName;

    public String getBankid() {
        return bankid;
    }

    public String getBankSimpleName() {
        return bankSimpleName;
    }
}
