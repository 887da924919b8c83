/*
 * Describes the driver and vehicle matched to a waybill as plain string fields with getters and
 * setters. It implements Parcelable so an instance can be passed between Android components.
 * CREATOR rebuilds an instance through the protected Parcel constructor, which reads the twelve
 * fields in exactly the order writeToParcel writes them.
 */
package com.zalravo.match;

import android.os.Parcel;
import android.os.Parcelable;

/** 运单匹配的司机车辆信息
 * */
public class RDriver implements Parcelable {

    String plateNumber;
    String registerPlace;
    String serialNumber;
    String userId;
    String userName;
    String vehicleId;
    String vehicleType;
    String vehicleLength;
    String customerNm;

    /**
     * carrierPolicyFlag is declared further down but is written and read last in the parcel; where
     * a field sits in the source does not set its parcel position.
     */
    public String getCarrierPolicyFlag() {
        return carrierPolicyFlag;
    }

    public void setCarrierPolicyFlag(String carrierPolicyFlag) {
        this.carrierPolicyFlag = carrierPolicyFlag;
    }

    String vehicleLoad;
    String fuelType;
    String carrierPolicyFlag;

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    /**
     * Parcelable requires this public static CREATOR. The platform calls createFromParcel to
     * unmarshal an instance and newArray to allocate arrays of RDriver.
     */
    public static final Creator<RDriver> CREATOR = new Creator<RDriver>() {
        @Override
        public RDriver createFromParcel(Parcel in) {
            return new RDriver(in);
        }

        @Override
        public RDriver[] newArray(int size) {
            return new RDriver[size];
        }
    };

    /**
     * Leaves every field null; values are then filled in one at a time through the setters.
     */
    public RDriver() {
    }

    /**
     * Reads strings by position. A Parcel carries no field names, so this sequence must match
     * writeToParcel one for one. A new field has to be inserted at the same position in both
     * methods; otherwise every later field is read into the wrong slot.
     */
    protected RDriver(Parcel in) {
        plateNumber = in.readString();
        registerPlace = in.readString();
        serialNumber = in.readString();
        userId = in.readString();
        userName = in.readString();
        vehicleId = in.readString();
        vehicleType = in.readString();
        vehicleLength = in.readString();
        customerNm = in.readString();
        vehicleLoad = in.readString();
        fuelType = in.readString();
        carrierPolicyFlag = in.readString();
    }

    /**
     * Null fields are allowed here: writeString records a null and readString restores it as null
     * on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plateNumber);
        dest.writeString(registerPlace);
        dest.writeString(serialNumber);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(vehicleId);
        dest.writeString(vehicleType);
        dest.writeString(vehicleLength);
        dest.writeString(customerNm);
        dest.writeString(vehicleLoad);
        dest.writeString(fuelType);
        dest.writeString(carrierPolicyFlag);
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag is
     * not needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCustomerNm() {
        return customerNm;
    }

    public void setCustomerNm(String customerNm) {
        this.customerNm = customerNm;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getRegisterPlace() {
        return registerPlace;
    }

    public void setRegisterPlace(String registerPlace) {
        this.registerPlace = registerPlace;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }
}
