/*
 * Adds a single openingBank string to ResultData through a plain getter and setter; the value is
 * null until set.
 */
package com.zalravo.wisdom.settlebank;

import com.zalravo.rsp.ResultData;

public class RSettleBankChanle extends ResultData {

    private String openingBank;

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }
}
