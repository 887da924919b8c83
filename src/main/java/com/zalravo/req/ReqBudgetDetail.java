/*
 * Request that names a waybill and its status type for a budget detail lookup.
 */
package com.zalravo.req;

public class ReqBudgetDetail {
    /**
     * ordId : 运单号
     * ordType : 1	运单状态类型
     */

    private String ordId; //运单号
    /**
     * Only setters exist, so nothing in this class reads either field back.
     */
    private String ordType;//1	运单状态类型

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }
}
