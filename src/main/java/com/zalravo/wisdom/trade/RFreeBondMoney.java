/*
 * Declares the same seven fields, types and accessors as RBondMoney but as an unrelated class. An
 * RBondMoney therefore cannot be passed where this type is expected, and moving data between them
 * means copying each field. Strings start as null and ints as 0.
 */
package com.zalravo.wisdom.trade;

public class RFreeBondMoney {

    private int rn;
    private String freezeTime;
    private String unfreezeTime;
    private String plateNumber;
    /**
     * freezeBzj and unfreezeBzj are separate texts, and neither is computed from the other.
     */
    private String freezeBzj;
    private String unfreezeBzj;
    /**
     * The order id defaults to 0, so an unset id cannot be told apart from a stored 0.
     */
    private int orderId;

    public int getRn() {
        return rn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public String getUnfreezeTime() {
        return unfreezeTime;
    }

    public void setUnfreezeTime(String unfreezeTime) {
        this.unfreezeTime = unfreezeTime;
    }

    public String getFreezeBzj() {
        return freezeBzj;
    }

    public void setFreezeBzj(String freezeBzj) {
        this.freezeBzj = freezeBzj;
    }

    public String getUnfreezeBzj() {
        return unfreezeBzj;
    }

    public void setUnfreezeBzj(String unfreezeBzj) {
        this.unfreezeBzj = unfreezeBzj;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeTime(String freezeTime) {
        this.freezeTime = freezeTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
