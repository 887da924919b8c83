/*
 * Holds one order's detail values as strings and supports Java serialization. Only blockMoney,
 * orderModel, expectId and freightType have setters, while msg, OP and orderId can be read through
 * getters but have no setters.
 */
package com.zalravo.order;

import java.io.Serializable;

public class EyundanDetail implements Serializable {
    /**
     * The amount is kept as text, and nothing in this class parses or checks it.
     */
    private String blockMoney;   //预冻金额
    private String orderModel;//订单模式
    private String msg; //信息说明
    /**
     * The accessor keeps this exact name as getOP, with no setter.
     */
    private String OP;
    private String orderId;
    private String expectId;
    private String freightType;
    public String getBlockMoney() {
        return blockMoney;
    }

    public void setBlockMoney(String blockMoney) {
        this.blockMoney = blockMoney;
    }

    public String getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(String orderModel) {
        this.orderModel = orderModel;
    }

    public String getMsg() {
        return msg;
    }

    public String getOP() {
        return OP;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getExpectId() {
        return expectId;
    }

    public void setExpectId(String expectId) {
        this.expectId = expectId;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }
}
