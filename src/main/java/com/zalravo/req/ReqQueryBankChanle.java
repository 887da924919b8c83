/*
 * Request that carries a bank card number to look up the card's channel.
 */
package com.zalravo.req;

public class ReqQueryBankChanle {

    /**
     * bankCardNumber : 卡号
     */

    private String bankCardNumber;

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }
}
