/*
 * Recharge detail with amount, channel, time, imei, state text, channel type and remark, all
 * read-only strings.
 */
package com.zalravo.wisdom.deposit;

/**
 * 充值详情
 */
public class DepositDetaiBean {
    /**
     * The amount is text; parse it before any arithmetic and expect null when it is unset.
     */
    private String money;
    private String channel;
    private String createTime;
    private String imei;
    private String stateText;
    private String channelType;
    private String remark;

    public String getMoney() {
        return money;
    }

    public String getChannel() {
        return channel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImei() {
        return imei;
    }

    public String getStateText() {
        return stateText;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getRemark() {
        return remark;
    }
}
