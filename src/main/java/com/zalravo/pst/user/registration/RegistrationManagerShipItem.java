/*
 * One ship registration row as parsed by Gson from the decrypted page response. It holds the
 * examine type, creation time string, carrier details and an integer delete flag.
 */
package com.zalravo.pst.user.registration;

public class RegistrationManagerShipItem {
    /**
     * 审核类型
     */
    public String examineType;
    public String createdTimeStr;
    public String carrierName;
    public String carrierMobile;
    public String carrierUserId;
    public int deleteFlag;

}
