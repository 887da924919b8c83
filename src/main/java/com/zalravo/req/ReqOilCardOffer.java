/*
 * Request that sends oil-card and gas-card offer figures. The credits, ratios and flags are all
 * kept as strings.
 */
package com.zalravo.req;

/**
 * No field is parsed or validated. A ratio such as "0.005" stays text, so any code that does
 * arithmetic must parse it first and handle null or malformed values.
 */
public class ReqOilCardOffer {
    /**
     * carrierPolicyFlag : 0.5	承运政策可抵扣标记
     */

    String carrierPolicyFlag;
    /**
     * oilFixedCredit : 0.000000
     */

    String oilFixedCredit;
    /**
     * oilCalculateType : 1			//计算列表油额的方式 A或D
     * isReadOil : 0.001			//汽车大力士显示优惠百分比
     */

    String oilCalculateType;
    /**
     * A flag kept as a string rather than a boolean, so callers compare it by text.
     */
    String isReadOil;
    /**
     * isSelectedOilCard : 0.001			//司机是否选了该油卡支付的油额。没选，不展示费率
     */

    String isSelectedOilCard;
    /**
     * haveSupportSdOilCard : 0.001			//司机列表的运单怎么判断是否支持闪电。
     */

    String haveSupportSdOilCard;

    /**
     * 油卡闪电。怎么展示卡费率。需要传入该油卡引导支付的费率
     */
    String sdOilCardOfferRatio;
    /**
     * 加气补贴额度	1	加气时抵消的定额额度为，该油卡最大提额成功时，此字段返回值。 注意：1是只有提额的定额，无提额的定额为0.
     */
    String gasFixedCredit;
    /**
     * 当司机为该油卡是。需要传入该油卡费率
     */
    String sdOilCardRatio;
    /**
     * <p>
     * 当司机为加气卡是。需要传入该油卡引导支付的费率
     */
    String sdGasCardRatio;//1	0.005
    /**
     * 加油补贴额度	0.015			//是加油卡光环：1所对应的定额额度
     */
    String oilCardOrGas;

    /**
     * Each getter returns its field unchanged, and stays null until the matching setter runs.
     */
    public String getCarrierPolicyFlag() {
        return carrierPolicyFlag;
    }

    public void setCarrierPolicyFlag(String carrierPolicyFlag) {
        this.carrierPolicyFlag = carrierPolicyFlag;
    }

    /**
     * Holds a decimal amount as text, for example "0.000000", so string comparison does not match
     * numeric equality.
     */
    public String getOilFixedCredit() {
        return oilFixedCredit;
    }

    public void setOilFixedCredit(String oilFixedCredit) {
        this.oilFixedCredit = oilFixedCredit;
    }

    /**
     * Returns the calculation-method code as set; this class does not check it against known
     * codes.
     */
    public String getOilCalculateType() {
        return oilCalculateType;
    }

    /**
     * Returns the raw flag string, not a boolean; compare it by text, such as "0" against "1".
     */
    public String getIsReadOil() {
        return isReadOil;
    }

    public void setOilCalculateType(String oilCalculateType) {
        this.oilCalculateType = oilCalculateType;
    }

    public void setIsReadOil(String isReadOil) {
        this.isReadOil = isReadOil;
    }

    /**
     * Holds a selection flag as a string; this class gives no default value.
     */
    public String getIsSelectedOilCard() {
        return isSelectedOilCard;
    }

    public void setIsSelectedOilCard(String isSelectedOilCard) {
        this.isSelectedOilCard = isSelectedOilCard;
    }

    /**
     * Returns the support flag unchanged, with no conversion to a boolean.
     */
    public String getHaveSupportSdOilCard() {
        return haveSupportSdOilCard;
    }

    public void setHaveSupportSdOilCard(String haveSupportSdOilCard) {
        this.haveSupportSdOilCard = haveSupportSdOilCard;
    }

    /**
     * Returns the offer ratio as text, so callers must parse it before doing any arithmetic.
     */
    public String getSdOilCardOfferRatio() {
        return sdOilCardOfferRatio;
    }

    public void setSdOilCardOfferRatio(String sdOilCardOfferRatio) {
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
    }

    /**
     * Holds a rate as a decimal string, as with the other ratio fields.
     */
    public String getSdOilCardRatio() {
        return sdOilCardRatio;
    }

    public void setSdOilCardRatio(String sdOilCardRatio) {
        this.sdOilCardRatio = sdOilCardRatio;
    }

    /**
     * Returns the gas-card rate string exactly as it was set.
     */
    public String getSdGasCardRatio() {
        return sdGasCardRatio;
    }

    public void setSdGasCardRatio(String sdGasCardRatio) {
        this.sdGasCardRatio = sdGasCardRatio;
    }

    /**
     * Holds a credit amount as text, with no unit conversion.
     */
    public String getOilCardOrGas() {
        return oilCardOrGas;
    }

    public void setOilCardOrGas(String oilCardOrGas) {
        this.oilCardOrGas = oilCardOrGas;
    }

    /**
     * Holds a decimal credit amount string, which stays null until it is set.
     */
    public String getGasFixedCredit() {
        return gasFixedCredit;
    }

    public void setGasFixedCredit(String gasFixedCredit) {
        this.gasFixedCredit = gasFixedCredit;
    }
}
