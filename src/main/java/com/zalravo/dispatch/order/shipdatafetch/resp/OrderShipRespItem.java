/*
 * One order row in the list: mostly string fields, an int cargoCategory and an EntryButtonDto of
 * action flags, with orderState and validityTimeDate starting empty and entryOrderState starting
 * at -1 instead of unset values.
 */
package com.zalravo.dispatch.order.shipdatafetch.resp;

public class OrderShipRespItem {

    public String orderId;

    public String publishTime;
    /**
     * 订单状态
     */
    public String orderState = "";

    public String deliverWharf;

    public String despatchDate;

    public String despatchWharf;

    public String consignorCompany;

    public String carrierNotaxMoney;

    public String allCargoName;

    public String validityTimeDate = "";

    public String appointBalidityTime;

    public String breachApplyId;

    public String captainUserId;

    public int cargoCategory;

    public String expectMoney;

    public String freightType;

    public String pbCarrierNoTaxUnitMoney;

    public String pbCarrierNotaxMoney;

    public String serviceTime;

    public String settleExpectMoney;

    public String validityTime;

    /**
     * Unlike the defaulted fields, this stays null when nothing sets it.
     */
    public EntryButtonDto entryButtonDto;

    //订单接单状态
    public int entryOrderState = -1;

}
