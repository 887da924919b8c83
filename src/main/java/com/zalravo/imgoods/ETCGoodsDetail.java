/*
 * Read-only holder for one action from the goods page: each field is text with a getter but no
 * setter, so only reflection can fill it.
 */
package com.zalravo.imgoods;

/**
 * 货源网页通过 JS 弹窗传来的操作：OP 为动作名，其余为该货源的数据
 */
public class ETCGoodsDetail {
    private String OP;
    private String orderId;
    private String msg;
    /**
     * Money as text; it is null when absent, so parse it with a guard before any arithmetic.
     */
    private String blockMoney;
    private String freightType;

    public String getOP() {
        return OP;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMsg() {
        return msg;
    }

    public String getBlockMoney() {
        return blockMoney;
    }

    public String getFreightType() {
        return freightType;
    }
}
