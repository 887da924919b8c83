/*
 * Carries a single bankUrl string through a plain getter and setter; it stays null until set.
 */
package com.zalravo.wisdom.cash;

public class RRecharge {

    private String bankUrl;

    public String getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }
}
