/*
 * Read-only pair of ids returned by a claim; either one is null if absent.
 */
package com.zalravo.match;

/**
 * 认领结果：认领生成的运单和派单
 */
public class Claim {
    private String orderId;
    private String dispatchId;

    public String getOrderId() {
        return orderId;
    }

    public String getDispatchId() {
        return dispatchId;
    }
}
