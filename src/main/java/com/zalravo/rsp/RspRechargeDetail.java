/*
 * Recharge detail holding state, account type and channel description as read-only strings with no
 * result code.
 */
package com.zalravo.rsp;

/**
 * 充值详情
 */
public class RspRechargeDetail {
    private String state;
    private String accountType;
    private String channelTypeDesc;

    public String getState() {
        return state;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getChannelTypeDesc() {
        return channelTypeDesc;
    }
}
