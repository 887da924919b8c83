/*
 * Holds one driver registration record as plain string fields. Each field is read and written only
 * through its matching getter and setter, with no checks or conversion. The fields have no access
 * modifier, so other classes in this package can also read or write them directly without the
 * accessors.
 */
package com.zalravo.registration;

public class ReGistration {
    /**
     * 删除标记
     */
    String deleteFlag;

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     *司机姓名
     */
    String carrierName;
    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    /**
     *司机手机号
     */
    String carrierMobile;
    public String getCarrierMobile() {
        return carrierMobile;
    }

    public void setCarrierMobile(String carrierMobile) {
        this.carrierMobile = carrierMobile;
    }

    /**
     *注册时间
     */
    String createdTimeStr;
    public String getCreatedTimeStr() {
        return createdTimeStr;
    }

    public void setCreatedTimeStr(String createdTimeStr) {
        this.createdTimeStr = createdTimeStr;
    }

    /**
     *审核类型
     */
    String examineType;
    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    /**
     * The user id is a string like the other fields, and nothing here checks its format or whether
     * it is empty.
     */
    String carrierUserId;


    public String getCarrierUserId() {
        return carrierUserId;
    }

    public void setCarrierUserId(String carrierUserId) {
        this.carrierUserId = carrierUserId;
    }

    /**
     * Prints only the name, mobile, registration time and examine type, so deleteFlag and
     * carrierUserId never appear in log output built from it.
     */
    @Override
    public String toString() {
        return "RLively{" +
                "carrierName='" + carrierName + '\'' +
                ", carrierMobile='" + carrierMobile + '\'' +
                ", createdTimeStr='" + createdTimeStr + '\'' +
                ", examineType='" + examineType + '\'' +
                '}';
    }
}
