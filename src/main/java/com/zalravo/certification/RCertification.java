/*
 * Mutable holder for the enterprise certification form, with a getter and setter for each string
 * field. The class keeps no rule between fields. Setting isEntrustRegister does not clear the
 * image URLs of the other mode, so both sets can be filled at once, and code that reads them must
 * check the flag first.
 */
package com.zalravo.certification;

/**
 * 企业认证资料：isEntrustRegister "1" 为委托注册（需委托书和被委托人身份证），"0" 为法人注册（需法人身份证正反面）
 */
public class RCertification {
    private String contacter;
    private String companyName;
    private String taxId;
    private String businessUrl;
    /**
     * This is a string flag, not a boolean, so compare it with "1" or "0"; null matches neither
     * value.
     */
    private String isEntrustRegister;
    private String entrustUrl;
    private String entrustIdcardUrl;
    private String frontIdCardUrl;
    private String backIdCardUrl;
    /**
     * Kept as free text; nothing here limits its values.
     */
    private String businessType;

    public String getContacter() {
        return contacter;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }

    public String getIsEntrustRegister() {
        return isEntrustRegister;
    }

    public void setIsEntrustRegister(String isEntrustRegister) {
        this.isEntrustRegister = isEntrustRegister;
    }

    public String getEntrustUrl() {
        return entrustUrl;
    }

    public void setEntrustUrl(String entrustUrl) {
        this.entrustUrl = entrustUrl;
    }

    public String getEntrustIdcardUrl() {
        return entrustIdcardUrl;
    }

    public void setEntrustIdcardUrl(String entrustIdcardUrl) {
        this.entrustIdcardUrl = entrustIdcardUrl;
    }

    public String getFrontIdCardUrl() {
        return frontIdCardUrl;
    }

    public void setFrontIdCardUrl(String frontIdCardUrl) {
        this.frontIdCardUrl = frontIdCardUrl;
    }

    public String getBackIdCardUrl() {
        return backIdCardUrl;
    }

    public void setBackIdCardUrl(String backIdCardUrl) {
        this.backIdCardUrl = backIdCardUrl;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
