/*
 * Frozen-deposit detail with type text, remark, operation time, amount, freezeImei, order id and
 * accountResult, all read-only strings.
 */
package com.zalravo.wisdom.trade;

/**
 * 保证金冻结详情
 */
public class RTradeMoneyDetail {
    private String typeText;
    private String remark;
    private String operateTime;
    /**
     * The amount is text; parse it before arithmetic and handle null.
     */
    private String freezeMoney;
    private String freezeImei;
    private String orderId;
    private String accountResult;

    public String getTypeText() {
        return typeText;
    }

    public String getRemark() {
        return remark;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getFreezeMoney() {
        return freezeMoney;
    }

    public String getFreezeImei() {
        return freezeImei;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAccountResult() {
        return accountResult;
    }
}
