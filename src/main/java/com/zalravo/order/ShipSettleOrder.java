/*
 * Holds one ship-settlement row: order number, despatch and delivery wharves, cargo name, shipper
 * company and three money amounts, all as strings. Each getter and setter reads or writes one
 * field without conversion or checks, so null, empty and non-numeric amounts pass through as
 * given.
 */
package com.zalravo.order;

/**
 * The fields have no access modifier, so classes in com.zalravo.order can read and write them
 * directly, bypassing the setters.
 */
public class ShipSettleOrder {
    String orderId;    //       订单编号
    String despatchWharf;    //   发货码头
    String deliverWharf; //收货码头
    String allCargoName;    //     货物名称
    String consignorCompany;    //   货主公司
    /**
     * These three amounts are independent here. settleExpectMoney is not computed from expectMoney
     * or carrierNotaxMoney, so each must be supplied separately.
     */
    String carrierNotaxMoney;   //    运费金额
    String expectMoney; //竞价金额
    String   settleExpectMoney; //  待结算竞价金额
    /**
     * Setters and direct field writes from this package change the same storage, so a getter
     * returns whichever write happened last.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDespatchWharf() {
        return despatchWharf;
    }

    public void setDespatchWharf(String despatchWharf) {
        this.despatchWharf = despatchWharf;
    }

    public String getDeliverWharf() {
        return deliverWharf;
    }

    public void setDeliverWharf(String deliverWharf) {
        this.deliverWharf = deliverWharf;
    }

    public String getAllCargoName() {
        return allCargoName;
    }

    public void setAllCargoName(String allCargoName) {
        this.allCargoName = allCargoName;
    }

    public String getConsignorCompany() {
        return consignorCompany;
    }

    public void setConsignorCompany(String consignorCompany) {
        this.consignorCompany = consignorCompany;
    }

    public String getCarrierNotaxMoney() {
        return carrierNotaxMoney;
    }

    public void setCarrierNotaxMoney(String carrierNotaxMoney) {
        this.carrierNotaxMoney = carrierNotaxMoney;
    }

    public String getExpectMoney() {
        return expectMoney;
    }

    public void setExpectMoney(String expectMoney) {
        this.expectMoney = expectMoney;
    }

    public String getSettleExpectMoney() {
        return settleExpectMoney;
    }

    public void setSettleExpectMoney(String settleExpectMoney) {
        this.settleExpectMoney = settleExpectMoney;
    }

}
