/*
 * Read-only row of the capacity list. Each field is a string with a getter and no setter, created
 * time included, so callers parse or format values themselves. They must also allow for null
 * wherever a field was not filled.
 */
package com.zalravo.capacity;

/**
 * 运力列表项
 */
public class RCapacity {
    private String customerName;
    private String plateNumber;
    private String serialNumber;
    private String createdTime;
    private String activity;
    private String type;
    private String salesmanName;

    public String getCustomerName() {
        return customerName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getActivity() {
        return activity;
    }

    public String getType() {
        return type;
    }

    public String getSalesmanName() {
        return salesmanName;
    }
}
