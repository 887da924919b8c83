/*
 * One selectable bank for a public account, with its number, name and logoPic; it carries no
 * result code.
 */
package com.zalravo.rsp;

/**
 * 对公账户可选的开户银行
 */
public class RspAddPublicBankChanleList {
    private String bankno;
    private String bankName;
    private String logoPic;

    public String getBankno() {
        return bankno;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogoPic() {
        return logoPic;
    }
}
