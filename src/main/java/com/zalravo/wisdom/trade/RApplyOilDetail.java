/*
 * Holds the detail of one oil-related application on top of ResultData as thirteen String fields,
 * each with a plain getter and setter and no validation, conversion or cross-field logic. Amounts,
 * times, state and the invoice flag all stay as the text supplied, so callers do any arithmetic,
 * comparison or date handling. Fields that were never set read back as null.
 */
package com.zalravo.wisdom.trade;

import com.zalravo.rsp.ResultData;

public class RApplyOilDetail extends ResultData {

    /**
     * The invoice flag is a String, not a boolean, so callers compare its text rather than test it
     * as a condition.
     */
    private String isHaveInvoice;
    private String settleTime;
    private String oid;
    private String accountResult;
    private String orderId;
    private String typeText;
    private String toCashMoney;
    private String remark;
    /**
     * auditMoney, invoiceMoney, toCashMoney and realRewardMoney are independent strings; no method
     * here keeps them consistent with each other.
     */
    private String auditMoney;
    private String invoiceMoney;
    /**
     * The state is free text, and nothing here limits which values it may hold.
     */
    private String state;
    private String realRewardMoney;
    /**
     * The field is spelled oilRabateMoney, and its getter and setter keep that spelling, so
     * callers must use it too.
     */
    private String oilRabateMoney;

    public String getOilRabateMoney() {
        return oilRabateMoney;
    }

    public void setOilRabateMoney(String oilRabateMoney) {
        this.oilRabateMoney = oilRabateMoney;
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

    public String getRealRewardMoney() {
        return realRewardMoney;
    }

    public void setRealRewardMoney(String realRewardMoney) {
        this.realRewardMoney = realRewardMoney;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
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
