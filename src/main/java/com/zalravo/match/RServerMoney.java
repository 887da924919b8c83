/*
 * Holds service-charge amounts for a waybill as strings on top of ResultData: a platform-supported
 * charge, a customer-set charge, a carrier amount and a weight. It is Serializable so the whole
 * object can be stored or passed on.
 */
package com.zalravo.match;

import com.zalravo.rsp.ResultData;

import java.io.Serializable;

public class RServerMoney extends ResultData implements Serializable {
    private String supportServiceCharge;  // 平台预支持服务费
    private String manuallySetServiceCharge; // 客户手动设置的服务费

    public String getPbCarrierMoney() {
        return pbCarrierMoney;
    }

    public void setPbCarrierMoney(String pbCarrierMoney) {
        this.pbCarrierMoney = pbCarrierMoney;
    }

    /**
     * Starts null like every other field here; no default value is applied.
     */
    private String pbCarrierMoney;



    public String getSupportServiceCharge() {
        return supportServiceCharge;
    }

    public void setSupportServiceCharge(String supportServiceCharge) {
        this.supportServiceCharge = supportServiceCharge;
    }

    public String getManuallySetServiceCharge() {
        return manuallySetServiceCharge;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    private String weight;

    public void setManuallySetServiceCharge(String manuallySetServiceCharge) {

        this.manuallySetServiceCharge = manuallySetServiceCharge;
    }
}
