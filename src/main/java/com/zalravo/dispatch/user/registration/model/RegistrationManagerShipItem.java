/*
 * One list row: carrier name and mobile, creation time text, delete flag and examine type.
 */
package com.zalravo.dispatch.user.registration.model;

public class RegistrationManagerShipItem {

    public String carrierName;
    public String carrierMobile;
    public String createdTimeStr;
    public int deleteFlag;
    public String examineType;
}
