/*
 * Serializable bag of public String filters covering despatch and deliver locations, cargo, ship,
 * order and a time range. All of them default to empty and are read and written directly, with no
 * getters.
 */
package com.zalravo.home;

import java.io.Serializable;

public class ShipHighFilterReq implements Serializable {
    public String despatchProvince  = "";
    public String despatchPort  = "";
    public String despatchWharf  = "";
    public String deliverProvince  = "";
    public String deliverPort  = "";
    public String deliverWharf  = "";


    public String cargoName  = "";
    public String shipName  = "";
    public String orderId  = "";

    //发货开始/完成时间
    public String timeType = "";
    public String startTime = "";
    public String endTime = "";
}
