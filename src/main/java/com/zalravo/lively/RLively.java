/*
 * Read-only row of the active-carrier list. Every value, including the settle amount and time, is
 * text filled only by reflection, and any unset one reads as null.
 */
package com.zalravo.lively;

/**
 * 活跃承运人列表项
 */
public class RLively {
    private String customerName;
    /**
     * Amount as text; parse it before any arithmetic.
     */
    private String lastSettleMoney;
    private String serialNumber;
    private String consignorSettleTime;
    private String salesmanName;

    public String getCustomerName() {
        return customerName;
    }

    public String getLastSettleMoney() {
        return lastSettleMoney;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getConsignorSettleTime() {
        return consignorSettleTime;
    }

    public String getSalesmanName() {
        return salesmanName;
    }
}
