/*
 * Declares ten private String fields and no methods, so the values can be reached only through
 * reflection.
 */
package com.zalravo.wisdom;

public class RApplyOil {

    private String imei;
    private String auditState;
    private String isHaveInvoice;
    private String subsidiaryName;
    private String subsidiaryId;
    private String rewardId;
    private String rewardMoney;
    private String toCashRatio;
    private String toCashMoney;
    private String settleTime;
}
