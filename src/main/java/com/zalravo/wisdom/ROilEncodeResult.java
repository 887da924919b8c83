/*
 * Payment-result holder of nine strings that Android can pass between components as a Parcelable.
 * writeToParcel writes the fields in one fixed order, and the Parcel constructor reads them back
 * in that same order, so the two lists must always change together. CREATOR is the static hook the
 * platform uses to rebuild instances from a Parcel. Getters and setters give plain access to each
 * field.
 */
package com.zalravo.wisdom;

import android.os.Parcel;
import android.os.Parcelable;

public class ROilEncodeResult implements Parcelable {
    private String orderTradeNo;
    private String payTradeNo;
    private String title;
    private String customerName;
    private String merchantName;
    private String posName;
    private String money;
    private String leftMoney;
    private String payTime;

    /**
     * No-argument constructor for building an instance in code before the setters fill it.
     */
    public ROilEncodeResult() {
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them. A Parcel keeps no field names,
     * so adding or moving a field on one side only would shift every later value into the wrong
     * field. Null strings come back as null.
     */
    protected ROilEncodeResult(Parcel in) {
        orderTradeNo = in.readString();
        payTradeNo = in.readString();
        title = in.readString();
        customerName = in.readString();
        merchantName = in.readString();
        posName = in.readString();
        money = in.readString();
        leftMoney = in.readString();
        payTime = in.readString();
    }

    /**
     * The framework looks up this public static field named CREATOR when unmarshalling. newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Creator<ROilEncodeResult> CREATOR = new Creator<ROilEncodeResult>() {
        @Override
        public ROilEncodeResult createFromParcel(Parcel in) {
            return new ROilEncodeResult(in);
        }

        @Override
        public ROilEncodeResult[] newArray(int size) {
            return new ROilEncodeResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderTradeNo);
        dest.writeString(payTradeNo);
        dest.writeString(title);
        dest.writeString(customerName);
        dest.writeString(merchantName);
        dest.writeString(posName);
        dest.writeString(money);
        dest.writeString(leftMoney);
        dest.writeString(payTime);
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public String getPayTradeNo() {
        return payTradeNo;
    }

    public void setPayTradeNo(String payTradeNo) {
        this.payTradeNo = payTradeNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLeftMoney() {
        return leftMoney;
    }

    public void setLeftMoney(String leftMoney) {
        this.leftMoney = leftMoney;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
