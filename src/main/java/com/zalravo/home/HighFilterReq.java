/*
 * Carries sixteen search criteria as a serializable bean, with one String field and one getter and
 * setter pair for each. Every field starts as the empty string, so a fresh instance reports no
 * criteria and its getters return empty strings rather than null. The class only stores values: it
 * does not check, convert or combine any field, so callers decide which combinations make sense.
 */
package com.zalravo.home;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization covers the whole state with no custom
 * handling.
 */
public class HighFilterReq implements Serializable {
    /**
     * The despatch and deliver sides each have a single place field here and separate province and
     * city fields below. None of these fields is derived from another, so setting a place leaves
     * the province and city values as they were.
     */
    private String despatchPlace = "";
    private String deliverPlace = "";
    /**
     * timeType is kept apart from the created-time bounds, and nothing here links the two.
     */
    private String timeType = "";
    private String orderType = "";
    private String waybillType = "";
    /**
     * The end bound is declared before the start bound. Neither is parsed or compared, so a start
     * later than its end is stored exactly as given.
     */
    private String createdTimeEnd = "";
    private String createdTimeStart = "";
    private String goodsName = "";
    private String waybillNum ="";
    private String plateNumber ="";
    /**
     * This flag is held as a string rather than a boolean, so an empty value stays distinct from
     * any value a caller sets.
     */
    private String orderPresetFlag = "";
    private String deliverPro  = "";
    private String deliverCity  = "";
    private String despatchPro  = "";
    private String despatchCity = "";
    private String relationTabType = "";

    public String getRelationTabType() {
        return relationTabType;
    }

    /**
     * Setters store the argument as is. Passing null replaces the empty default, after which the
     * matching getter returns null.
     */
    public void setRelationTabType(String relationTabType) {
        this.relationTabType = relationTabType;
    }

    public String getDeliverPro() {
        return deliverPro;
    }

    public void setDeliverPro(String deliverPro) {
        this.deliverPro = deliverPro;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public String getDespatchPro() {
        return despatchPro;
    }

    public void setDespatchPro(String despatchPro) {
        this.despatchPro = despatchPro;
    }

    public String getDespatchCity() {
        return despatchCity;
    }

    public void setDespatchCity(String despatchCity) {
        this.despatchCity = despatchCity;
    }

    public String getOrderPresetFlag() {
        return orderPresetFlag;
    }

    public void setOrderPresetFlag(String orderPresetFlag) {
        this.orderPresetFlag = orderPresetFlag;
    }

    public String getDespatchPlace() {
        return despatchPlace;
    }

    public void setDespatchPlace(String despatchPlace) {
        this.despatchPlace = despatchPlace;
    }

    public String getDeliverPlace() {
        return deliverPlace;
    }

    public void setDeliverPlace(String deliverPlace) {
        this.deliverPlace = deliverPlace;
    }

    public String getWaybillNum() {
        return waybillNum;
    }

    public void setWaybillNum(String waybillNum) {
        this.waybillNum = waybillNum;
    }

    public String getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCreatedTimeStart() {
        return createdTimeStart;
    }

    public void setCreatedTimeStart(String createdTimeStart) {
        this.createdTimeStart = createdTimeStart;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getCreatedTimeEnd() {
        return createdTimeEnd;
    }

    public void setCreatedTimeEnd(String createdTimeEnd) {
        this.createdTimeEnd = createdTimeEnd;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
