/*
 * Wraps a single plate number string so it can be passed in a Parcel. writeToParcel writes that
 * one string, and CREATOR rebuilds an instance through the protected constructor, which reads it
 * back.
 */
package com.zalravo.rsp;

import android.os.Parcel;
import android.os.Parcelable;

//车牌展示信息
public class RspBudgetVehilcle implements Parcelable {

    private String plateNumber;

    /**
     * Reads the one value writeToParcel stores; a null plate number comes back null.
     */
    protected RspBudgetVehilcle(Parcel in) {
        plateNumber = in.readString();
    }


    /**
     * Leaves plateNumber null until setPlateNumber is called.
     */
    public RspBudgetVehilcle(){}

    public static final Creator<RspBudgetVehilcle> CREATOR = new Creator<RspBudgetVehilcle>() {
        @Override
        public RspBudgetVehilcle createFromParcel(Parcel in) {
            return new RspBudgetVehilcle(in);
        }

        @Override
        public RspBudgetVehilcle[] newArray(int size) {
            return new RspBudgetVehilcle[size];
        }
    };

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plateNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
