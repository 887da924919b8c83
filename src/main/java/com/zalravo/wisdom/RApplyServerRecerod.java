/*
 * Mutable holder for one service-fee record: thirteen string fields, each with a getter and
 * setter, and no other logic. Values are stored exactly as set, with no parsing or validation.
 */
package com.zalravo.wisdom;

public class RApplyServerRecerod {
    /**
     * Labels and two separate identifiers, oid and orderId. Nothing here links or checks them.
     */
    private String typeText;
    private String businessTypeStr;
    private String oid;
    private String orderId;

    /**
     * Order details. plateNumber is stored as given, with no check against UtilTool's plate
     * patterns.
     */
    private String orderTitle;
    private String carrierName;
    private String plateNumber;
    private String delistMoney;

    /**
     * Every amount is a string, so no arithmetic or rounding happens here. The planned and real
     * service amounts sit side by side, and comparing them is left to the caller.
     */
    private String freezeBondMoney;
    private String unFreezeBondMoney;
    private String planServiceMoney;
    private String realServiceMoney;
    private String settleTime;


    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public void setBusinessTypeStr(String businessTypeStr) {
        this.businessTypeStr = businessTypeStr;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getDelistMoney() {
        return delistMoney;
    }

    public void setDelistMoney(String delistMoney) {
        this.delistMoney = delistMoney;
    }

    public String getFreezeBondMoney() {
        return freezeBondMoney;
    }

    public void setFreezeBondMoney(String freezeBondMoney) {
        this.freezeBondMoney = freezeBondMoney;
    }

    public String getUnFreezeBondMoney() {
        return unFreezeBondMoney;
    }

    public void setUnFreezeBondMoney(String unFreezeBondMoney) {
        this.unFreezeBondMoney = unFreezeBondMoney;
    }

    public String getPlanServiceMoney() {
        return planServiceMoney;
    }

    public void setPlanServiceMoney(String planServiceMoney) {
        this.planServiceMoney = planServiceMoney;
    }

    public String getRealServiceMoney() {
        return realServiceMoney;
    }

    public void setRealServiceMoney(String realServiceMoney) {
        this.realServiceMoney = realServiceMoney;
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
