/*
 * Gas station entry with name, address, manager and phone, all read-only strings that stay null if
 * unset.
 */
package com.zalravo.wisdom;

/**
 * 加油站
 */
public class ROilStation {
    private String gasStation;
    private String address;
    private String manager;
    private String phone;

    public String getGasStation() {
        return gasStation;
    }

    public String getAddress() {
        return address;
    }

    public String getManager() {
        return manager;
    }

    public String getPhone() {
        return phone;
    }
}
