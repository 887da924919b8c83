/*
 * Holds one cash record's details on top of ResultData as eight String fields, each with a plain
 * getter and setter and no checks or conversions. Every value, including the amount and creation
 * time, is kept exactly as set, so callers do any parsing or formatting. Fields that were never
 * set read back as null.
 */
package com.zalravo.wisdom.cash;

import com.zalravo.rsp.ResultData;

public class CashDetailBean extends ResultData{

    private String despositId;
    /**
     * The amount is kept as text; nothing here parses or validates it.
     */
    private String money;
    private String remark;
    private String despositImei;
    private String channel;
    private String createTime;
    private String despositBank;
    private String stateText;

    public String getRemark() {
        return remark;
    }

    /**
     * Writes the same remark field that getRemark reads, but under the name setRemarks, so callers
     * must use that spelling.
     */
    public void setRemarks(String remark) {
        this.remark = remark;
    }

    public String getDespositId() {
        return despositId;
    }

    public void setDespositId(String despositId) {
        this.despositId = despositId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDespositImei() {
        return despositImei;
    }

    public void setDespositImei(String despositImei) {
        this.despositImei = despositImei;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDespositBank() {
        return despositBank;
    }

    public void setDespositBank(String despositBank) {
        this.despositBank = despositBank;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }
}
