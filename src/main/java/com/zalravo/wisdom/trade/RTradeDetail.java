/*
 * Holds one trade's detail: ids, places, plan data, and freight, bond and settlement figures. Its
 * fields use three kinds of type: int for ids, states and some amounts, String for text and a few
 * amounts, and Object for four values whose shape is not fixed here. Getters and setters pass
 * values through unchanged, so ints read 0 and Strings and Objects read null until set.
 */
package com.zalravo.wisdom.trade;

public class RTradeDetail {

    /**
     * The order id is a primitive int, so a trade whose id was never set reports 0, not null.
     */
    private int orderId;
    private String orderNumber;
    private String createTime;
    private String title;
    private String planType;
    /**
     * tradeState and settleState are bare ints; this class defines no constants or checks for
     * them, so any int is accepted.
     */
    private int tradeState;
    private String despatchPlace;
    private String deliveryPlace;
    private String planNum;
    private String acturalType;
    /**
     * acturalNum is typed Object, so a caller must check its runtime type before casting, since a
     * cast to the wrong class throws ClassCastException.
     */
    private Object acturalNum;
    /**
     * freezeYf and unpayYf are ints and cannot hold fractions, while delistMoney beside them is a
     * String.
     */
    private int freezeYf;
    /**
     * bzjState and freezeBzj are also Object and may be null, so read them with the same type
     * checks as acturalNum.
     */
    private Object bzjState;
    private Object freezeBzj;
    private int unpayYf;
    /**
     * showSettleMoney is an int, not a boolean, and this class gives no meaning to any particular
     * value.
     */
    private int showSettleMoney;
    private int settleState;
    private String delistMoney;
    /**
     * settleMoney is an Object here, while RWisdomTradeFreighList declares a String field of the
     * same name, so values cannot move between them without conversion.
     */
    private Object settleMoney;
    /**
     * The freight type is a plain int with no range or meaning enforced here.
     */
    private int freightType;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public int getTradeState() {
        return tradeState;
    }

    public void setTradeState(int tradeState) {
        this.tradeState = tradeState;
    }

    public String getDespatchPlace() {
        return despatchPlace;
    }

    public void setDespatchPlace(String despatchPlace) {
        this.despatchPlace = despatchPlace;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public String getPlanNum() {
        return planNum;
    }

    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public String getActuralType() {
        return acturalType;
    }

    public void setActuralType(String acturalType) {
        this.acturalType = acturalType;
    }

    public Object getActuralNum() {
        return acturalNum;
    }

    public void setActuralNum(Object acturalNum) {
        this.acturalNum = acturalNum;
    }

    public int getFreezeYf() {
        return freezeYf;
    }

    public void setFreezeYf(int freezeYf) {
        this.freezeYf = freezeYf;
    }

    public Object getBzjState() {
        return bzjState;
    }

    public void setBzjState(Object bzjState) {
        this.bzjState = bzjState;
    }

    public Object getFreezeBzj() {
        return freezeBzj;
    }

    public void setFreezeBzj(Object freezeBzj) {
        this.freezeBzj = freezeBzj;
    }

    public int getUnpayYf() {
        return unpayYf;
    }

    public void setUnpayYf(int unpayYf) {
        this.unpayYf = unpayYf;
    }

    public int getShowSettleMoney() {
        return showSettleMoney;
    }

    public void setShowSettleMoney(int showSettleMoney) {
        this.showSettleMoney = showSettleMoney;
    }

    public int getSettleState() {
        return settleState;
    }

    public void setSettleState(int settleState) {
        this.settleState = settleState;
    }

    public String getDelistMoney() {
        return delistMoney;
    }

    public void setDelistMoney(String delistMoney) {
        this.delistMoney = delistMoney;
    }

    public Object getSettleMoney() {
        return settleMoney;
    }

    public void setSettleMoney(Object settleMoney) {
        this.settleMoney = settleMoney;
    }

    public int getFreightType() {
        return freightType;
    }

    public void setFreightType(int freightType) {
        this.freightType = freightType;
    }
}
