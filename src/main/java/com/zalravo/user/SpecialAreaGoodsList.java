/*
 * A Serializable bean of seven string fields, each with a plain getter and setter and no
 * validation or derived values. No serialVersionUID is declared, so Java computes one from the
 * class shape. Adding, removing or renaming a field therefore changes that id and stops older
 * serialized instances from being read back.
 */
package com.zalravo.user;

import java.io.Serializable;

public class SpecialAreaGoodsList implements Serializable {

    private String code;
    private String msg;
    private String OP;
    private String orderModel;
    private String nodeTags;
    private String orderId;
    private String hugeFlag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOP() {
        return OP;
    }

    public void setOP(String OP) {
        this.OP = OP;
    }

    public String getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(String orderModel) {
        this.orderModel = orderModel;
    }

    public String getNodeTags() {
        return nodeTags;
    }

    public void setNodeTags(String nodeTags) {
        this.nodeTags = nodeTags;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getHugeFlag() {
        return hugeFlag;
    }

    public void setHugeFlag(String hugeFlag) {
        this.hugeFlag = hugeFlag;
    }

}
