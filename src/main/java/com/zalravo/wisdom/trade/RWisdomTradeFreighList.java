/*
 * Holds one freight row: money amounts, pay and settle times, receipt and plate numbers, type text
 * and pay type, plus a numeric advance flag. Every field except isAdvance is a String kept as
 * given and starts null, while isAdvance is a long starting at 0. No method converts or checks
 * anything.
 */
package com.zalravo.wisdom.trade;

public class RWisdomTradeFreighList {

    /**
     * The field is spelled tranferMoney, and getTranferMoney and setTranferMoney keep that
     * spelling.
     */
    private String tranferMoney;
    private String confirmDepositMoney;
    private String payTime;
    /**
     * advanceMoney is text kept apart from isAdvance; nothing ties the amount to the flag.
     */
    private String advanceMoney;
    /**
     * isAdvance is a long, not a boolean; the class gives its values no meaning, and it reads 0
     * until set.
     */
    private long isAdvance;
    private String settleTime;
    /**
     * leftMoney is stored as given; it is not computed from settleMoney or the other amounts.
     */
    private String leftMoney;
    private String receiptNumber;
    private String plateNumber;
    /**
     * settleMoney is a String here, while RTradeDetail types its settleMoney as Object.
     */
    private String settleMoney;
    private String typeText;
    /**
     * payType is text beside typeText, and neither is derived from the other.
     */
    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getConfirmDepositMoney() {
        return confirmDepositMoney;
    }

    public void setConfirmDepositMoney(String confirmDepositMoney) {
        this.confirmDepositMoney = confirmDepositMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getAdvanceMoney() {
        return advanceMoney;
    }

    public void setAdvanceMoney(String advanceMoney) {
        this.advanceMoney = advanceMoney;
    }

    public long getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(long isAdvance) {
        this.isAdvance = isAdvance;
    }

    public String getTranferMoney() {
        return tranferMoney;
    }

    public void setTranferMoney(String tranferMoney) {
        this.tranferMoney = tranferMoney;
    }

    public String getLeftMoney() {
        return leftMoney;
    }

    public void setLeftMoney(String leftMoney) {
        this.leftMoney = leftMoney;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getSettleMoney() {
        return settleMoney;
    }

    public void setSettleMoney(String settleMoney) {
        this.settleMoney = settleMoney;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }
}
