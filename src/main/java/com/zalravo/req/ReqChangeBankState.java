/*
 * Request that sets a bank card's default state, naming the card and the new state.
 */
package com.zalravo.req;

/**
 * 更改银行卡默认状态
 */
public class ReqChangeBankState {
    private String cardId;
    private String state;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
