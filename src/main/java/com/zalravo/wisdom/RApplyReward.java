/*
 * Plain holder of five strings for a reward entry: two labels, an oid, a real reward amount and a
 * settle time. Amounts and times stay as strings, so any parsing or formatting is left to callers.
 * Each field except businessTypeStr-free typeText pairing has a getter and setter.
 */
package com.zalravo.wisdom;

public class RApplyReward {
    private String typeText;
    private String businessTypeStr;
    private String oid;
    private String realRewardMoney;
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

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getRealRewardMoney() {
        return realRewardMoney;
    }

    public void setRealRewardMoney(String realRewardMoney) {
        this.realRewardMoney = realRewardMoney;
    }
}
