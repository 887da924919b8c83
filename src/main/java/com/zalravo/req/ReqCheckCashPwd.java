/*
 * Request that checks the withdrawal password before paying an amount to a chosen bank card.
 */
package com.zalravo.req;

public class ReqCheckCashPwd {

    /**
     * depositMoney : xxx //金额
     * depositPwd : xxx		//密码
     * cardId : xxx			//银行卡id
     */

    private String cardId;
    /**
     * Both the password and the amount are plain strings, and this class does not check or format
     * either.
     */
    private String depositPwd;
    private String depositMoney;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setDepositPwd(String depositPwd) {
        this.depositPwd = depositPwd;
    }

    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }
}
