/*
 * Carries three strings, a channel type, a short bank number and a recharge URL, beside whatever
 * ResultData holds; each accessor stores or returns its field unchanged, with no checks.
 */
package com.zalravo.rsp;

public class RspBank extends ResultData{

    private String channelType;
    private String rechargeBankShortNo;
    private String rechargeUrl;

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getRechargeBankShortNo() {
        return rechargeBankShortNo;
    }

    public void setRechargeBankShortNo(String rechargeBankShortNo) {
        this.rechargeBankShortNo = rechargeBankShortNo;
    }
}
