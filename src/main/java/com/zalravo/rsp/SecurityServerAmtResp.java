/*
 * Adds two public string amounts, a fee and a cargo value, to ResultData.
 */
package com.zalravo.rsp;

public class SecurityServerAmtResp extends ResultData {
    public String guaranteeFee; //手续费
    public String cargoMoney;
}
