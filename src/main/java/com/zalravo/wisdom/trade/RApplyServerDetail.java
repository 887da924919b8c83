/*
 * Holds one service application's detail on top of ResultData as thirteen String fields with plain
 * getters and setters. It shares every field of the reward detail type except rewardMoney, and
 * adds serviceMoney and businessTypeStr. Values pass through unchanged, with no parsing,
 * validation or link between the amount fields, so unset fields read back as null and any
 * arithmetic is left to callers.
 */
package com.zalravo.wisdom.trade;

import com.zalravo.rsp.ResultData;

public class RApplyServerDetail extends ResultData{

    private String state;
    private String settleTime;
    private String imei;
    private String accountResult;
    private String orderId;
    private String typeText;
    private String toCashMoney;
    private String remark;
    /**
     * The service amount is kept as text; nothing here computes it from the audit or invoice
     * amounts.
     */
    private String serviceMoney;
    private String auditMoney;
    private String invoiceMoney;
    /**
     * The invoice flag is a String, so callers must compare its text rather than treat it as a
     * boolean.
     */
    private String isHaveInvoice;
    /**
     * The business type is held only as a text label; this class keeps no numeric code beside it.
     */
    private String businessTypeStr;

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }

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

    public String getToCashMoney() {
        return toCashMoney;
    }

    public void setToCashMoney(String toCashMoney) {
        this.toCashMoney = toCashMoney;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getAccountResult() {
        return accountResult;
    }

    public void setAccountResult(String accountResult) {
        this.accountResult = accountResult;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
