/*
 * Holds one reward application's detail on top of ResultData as twelve String fields with plain
 * getters and setters. It matches the oil detail type but carries imei and rewardMoney in place of
 * oid, realRewardMoney and oilRabateMoney. The two types share no supertype other than ResultData,
 * so code that handles both must read each one separately. Nothing is parsed or checked, and unset
 * fields return null.
 */
package com.zalravo.wisdom.trade;

import com.zalravo.rsp.ResultData;

public class RApplyRewardDetail extends ResultData{

    /**
     * The invoice flag is kept as text, so callers test it by comparing strings.
     */
    private String isHaveInvoice;
    private String settleTime;
    private String imei;
    private String accountResult;
    private String orderId;
    private String typeText;
    private String toCashMoney;
    /**
     * The remark is stored and returned unchanged, with no length or content checks.
     */
    private String remark;
    private String auditMoney;
    private String invoiceMoney;
    /**
     * The reward amount is text and separate from auditMoney and toCashMoney; no method here
     * relates them.
     */
    private String rewardMoney;
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getInvoiceMoney() {
        return invoiceMoney;
    }

    public void setInvoiceMoney(String invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public String getAuditMoney() {
        return auditMoney;
    }

    public void setAuditMoney(String auditMoney) {
        this.auditMoney = auditMoney;
    }

    public String getIsHaveInvoice() {
        return isHaveInvoice;
    }

    public void setIsHaveInvoice(String isHaveInvoice) {
        this.isHaveInvoice = isHaveInvoice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAccountResult() {
        return accountResult;
    }

    public void setAccountResult(String accountResult) {
        this.accountResult = accountResult;
    }

    public String getToCashMoney() {
        return toCashMoney;
    }

    public void setToCashMoney(String toCashMoney) {
        this.toCashMoney = toCashMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
