/*
 * Holds one bond money record with a boxed Long order id and nine String fields for amounts,
 * times, plate number and state text. Accessors pass values through unchanged, and every field
 * starts null.
 */
package com.zalravo.wisdom.trade;

public class RWisdomBondMoney {

    private String actualNum;
    /**
     * The id is a Long, not a long, so it can be null. Writing long id = bean.getOrderId() on a
     * fresh instance unboxes null and throws NullPointerException.
     */
    private Long orderId;
    private String oasMoney;
    /**
     * stateText is display text only; no numeric state sits beside it.
     */
    private String stateText;
    private String freezeTime;
    /**
     * freezeTime and releaseTime are both plain text, so nothing here checks their order or
     * format.
     */
    private String releaseTime;
    private String plateNumber;
    private String tradeTime;
    /**
     * money, oasMoney and unpaidMoney are independent strings; no method derives one from another.
     */
    private String money;
    private String unpaidMoney;

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getUnpaidMoney() {
        return unpaidMoney;
    }

    public void setUnpaidMoney(String unpaidMoney) {
        this.unpaidMoney = unpaidMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getActualNum() {
        return actualNum;
    }

    public void setActualNum(String actualNum) {
        this.actualNum = actualNum;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOasMoney() {
        return oasMoney;
    }

    public void setOasMoney(String oasMoney) {
        this.oasMoney = oasMoney;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public String getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeTime(String freezeTime) {
        this.freezeTime = freezeTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
