/*
 * Holds an int qrFreshTime and a string money amount, each with a getter and setter. qrFreshTime
 * is 0 until set.
 */
package com.zalravo.wisdom;

public class ROilEncodeMoneny {
    int qrFreshTime;
    String money;

    public int getQrFreshTime() {
        return qrFreshTime;
    }

    public void setQrFreshTime(int qrFreshTime) {
        this.qrFreshTime = qrFreshTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
