/*
 * Read-only user summary in which every field is a String exposed by a getter with no setter;
 * nothing in the class assigns them, so a field left unset reads as null.
 */
package com.zalravo.user;

/**
 * 用户简要信息
 */
public class RUser {
    private String userName;
    private String realName;
    private String mobile;
    private String headUrl;
    private String companyName;
    /**
     * The type, examination and lock states are text codes, so compare them with equals rather
     * than ==.
     */
    private String userType;
    private String examineType;
    private String lockType;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String idCardNo;
    /**
     * The totals are text; parse them before arithmetic and handle null or non-numeric values.
     */
    private String totalServiceFee;
    private String totalCapacityNumber;
    private String totalFinishBill;

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getUserType() {
        return userType;
    }

    public String getExamineType() {
        return examineType;
    }

    public String getLockType() {
        return lockType;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getTotalServiceFee() {
        return totalServiceFee;
    }

    public String getTotalCapacityNumber() {
        return totalCapacityNumber;
    }

    public String getTotalFinishBill() {
        return totalFinishBill;
    }

    /**
     * Declared after the getters, but it behaves like the other fields.
     */
    private String businessType;

    public String getBusinessType() {
        return businessType;
    }
}
