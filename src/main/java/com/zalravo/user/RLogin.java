/*
 * Holds a login response as strings, with package-private fields, plain getters and setters, and
 * no checking or conversion on set, so any field may be null. Three derived methods read two
 * fields: examineType decides isSenior and the status label, and readProtocol decides
 * isShowProtocol.
 */
package com.zalravo.user;

import android.text.TextUtils;

public class RLogin {

    String businessType;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * True only when examineType is exactly "1"; null, "01" or " 1" give false.
     */
    public boolean isSenior() {
        return TextUtils.equals("1", examineType);
    }

    /**
     * Matching is exact string equality, and only "0", "1" and "3" have labels; null, empty or any
     * other code such as "2" falls through to the last branch and returns 未通过.
     */
    public String getStatusText() {
        //  (0:审核中,1:已认证,3:未认证,其余:未通过)
        if (TextUtils.equals("3", examineType)) {
            return "未认证";
        } else if (TextUtils.equals("0", examineType)) {
            return "审核中";
        } else if (TextUtils.equals("1", examineType)) {
            return "已认证";
        } else {
            return "未通过";
        }
    }


    /**
     * None of these fields is validated; besides isSenior and getStatusText, only isShowProtocol
     * reads one of them, readProtocol.
     */
    String ssoTokenId;
    String resultCode;
    String extraFlag;
    String userType;
    String userId;
    String userName;
    String mobile;
    String examineType;
    String companyName;
    String mac;
    String lockType;
    String childId;
    String udid;
    String readProtocol;
    //用户真实姓名
    String realName;

    /**
     * True only when readProtocol equals "1"; null or any other string gives false.
     */
    public boolean isShowProtocol() {
        return TextUtils.equals(readProtocol, "1");
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSsoTokenId(String ssoTokenId) {
        this.ssoTokenId = ssoTokenId;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setExtraFlag(String extraFlag) {
        this.extraFlag = extraFlag;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getLockType() {
        return lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getSsoTokenId() {
        return ssoTokenId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getExtraFlag() {
        return extraFlag;
    }

    public String getUserType() {
        return userType;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getReadProtocol() {
        return readProtocol;
    }

    public void setReadProtocol(String readProtocol) {
        this.readProtocol = readProtocol;
    }
}
