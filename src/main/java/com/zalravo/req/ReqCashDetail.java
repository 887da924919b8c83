/*
 * Request that names a waybill and its status type for a withdrawal detail lookup.
 */
package com.zalravo.req;

/**
 * *
 * 提现明细请求
 */
public class ReqCashDetail {
    /**
     * ordId : 运单号
     * ordType : 1	运单状态类型
     */

    private String ordId;
    /**
     * Kept as a string; this class does not limit it to known status values.
     */
    private String ordType;

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }
}
