/*
 * Holds oil and gas card settings returned for a waybill. It extends ResultData with ratios,
 * credits, switches and flags, plus two lists of percentage options. Every value stays as the raw
 * string received; nothing here parses or checks it, so callers must convert ratios and credits
 * themselves. Only oilCardOrGas and oilCardType have initial values, so a freshly constructed
 * instance returns "1" and "" for them, while every other field declared here starts null.
 */
package com.zalravo.match;

import com.zalravo.rsp.ResultData;

import java.util.List;

public class ROilInfo extends ResultData {
    String discount;
    String sdOilCardRatio;
    String sdOilCardOfferRatio;
    String sdGasCardRatio;
    String haveSdOilCard;
    String fixedQuotaSwitch;
    String oilCalculateType;
    String oilFixedCredit;
    String gasFixedCredit;
    String oilFlagLoad;
    String twelveTonStrongOilFlag;
    /**
     * Defaults to "1", so getOilCardOrGas returns a non-null value unless setOilCardOrGas is
     * passed null.
     */
    String oilCardOrGas = "1";

    public String getOilCardOrGas() {
        return oilCardOrGas;
    }
    /**
     * Defaults to an empty string rather than null, so callers can compare or concatenate it
     * without a null check, until a setter stores null.
     */
    String oilCardType = "";

    public void setOilCardOrGas(String oilCardOrGas) {
        this.oilCardOrGas = oilCardOrGas;
    }

    public String getOilCardType() {
        return oilCardType;
    }

    public void setOilCardType(String oilCardType) {
        this.oilCardType = oilCardType;
    }

    public String getGasFixedCredit() {
        return gasFixedCredit;
    }

    public void setGasFixedCredit(String gasFixedCredit) {
        this.gasFixedCredit = gasFixedCredit;
    }


    public String getSdGasCardRatio() {
        return sdGasCardRatio;
    }

    public void setSdGasCardRatio(String sdGasCardRatio) {
        this.sdGasCardRatio = sdGasCardRatio;
    }

    public String getOilcardCopywritin() {
        return oilcardCopywritin;
    }

    public void setOilcardCopywritin(String oilcardCopywritin) {
        this.oilcardCopywritin = oilcardCopywritin;
    }

    String oilcardCopywritin;
    /**
     * oilPercents and gasPercents share the OilPercent type, and each entry wraps one string
     * value. Both lists start null, so check for null before iterating.
     */
    List<OilPercent> oilPercents;
    List<OilPercent> gasPercents;


    public String getTwelveTonStrongOilFlag() {
        return twelveTonStrongOilFlag;
    }

    public void setTwelveTonStrongOilFlag(String twelveTonStrongOilFlag) {
        this.twelveTonStrongOilFlag = twelveTonStrongOilFlag;
    }

    public String getOilFlagLoad() {
        return oilFlagLoad;
    }

    public void setOilFlagLoad(String oilFlagLoad) {
        this.oilFlagLoad = oilFlagLoad;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }


    public String getSdOilCardRatio() {
        return sdOilCardRatio;
    }

    public void setSdOilCardRatio(String sdOilCardRatio) {
        this.sdOilCardRatio = sdOilCardRatio;
    }

    public String getSdOilCardOfferRatio() {
        return sdOilCardOfferRatio;
    }

    public void setSdOilCardOfferRatio(String sdOilCardOfferRatio) {
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
    }

    public String getHaveSdOilCard() {
        return haveSdOilCard;
    }

    public void setHaveSdOilCard(String haveSdOilCard) {
        this.haveSdOilCard = haveSdOilCard;
    }

    public String getFixedQuotaSwitch() {
        return fixedQuotaSwitch;
    }

    public void setFixedQuotaSwitch(String fixedQuotaSwitch) {
        this.fixedQuotaSwitch = fixedQuotaSwitch;
    }

    public String getOilCalculateType() {
        return oilCalculateType;
    }

    public void setOilCalculateType(String oilCalculateType) {
        this.oilCalculateType = oilCalculateType;
    }

    public String getOilFixedCredit() {
        return oilFixedCredit;
    }

    public void setOilFixedCredit(String oilFixedCredit) {
        this.oilFixedCredit = oilFixedCredit;
    }

    public List<OilPercent> getOilPercents() {
        return oilPercents;
    }

    public void setOilPercents(List<OilPercent> oilPercents) {
        this.oilPercents = oilPercents;
    }

    public List<OilPercent> getGasPercents() {
        return gasPercents;
    }

    public void setGasPercents(List<OilPercent> gasPercents) {
        this.gasPercents = gasPercents;
    }

    /**
     * Non-static inner class, so each OilPercent is bound to an enclosing ROilInfo instance; it
     * carries a single string value.
     */
    public class OilPercent {
        String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
