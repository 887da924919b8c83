/*
 * Carries the date choice from WisdomSelectDateActivity back to its caller as a Parcelable Intent
 * extra. It holds a month string for month mode, or a start and end day for day mode, plus a type
 * string. Fields left unset stay null, and the activity stores "" when a label still shows its
 * placeholder. writeToParcel and the Parcel constructor must handle the four strings in the same
 * order: type, month, start, end.
 */
package com.zalravo.dispatch.wisdom.budget.date;

import android.os.Parcel;
import android.os.Parcelable;

public class RxDateSelect implements Parcelable {
    private String selectMonth;//选中的月份日期
    private String selectDayStart;//开始日期
    private String selectDayEnd;//结束时间
    private String type;//选中的类型

    public RxDateSelect() {
    }

    /**
     * Reads must mirror writeToParcel exactly; swapping two of them would silently swap their
     * values, for example putting the month into type.
     */
    protected RxDateSelect(Parcel in) {
        type = in.readString();
        selectMonth = in.readString();
        selectDayStart = in.readString();
        selectDayEnd = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Android uses createFromParcel when unpacking the extra and newArray when it needs a typed
     * array.
     */
    public static final Creator<RxDateSelect> CREATOR = new Creator<RxDateSelect>() {
        @Override
        public RxDateSelect createFromParcel(Parcel in) {
            return new RxDateSelect(in);
        }

        @Override
        public RxDateSelect[] newArray(int size) {
            return new RxDateSelect[size];
        }
    };

    public String getSelectMonth() {
        return selectMonth;
    }

    public void setSelectMonth(String selectMonth) {
        this.selectMonth = selectMonth;
    }

    public String getSelectDayStart() {
        return selectDayStart;
    }

    public void setSelectDayStart(String selectDayStart) {
        this.selectDayStart = selectDayStart;
    }

    public String getSelectDayEnd() {
        return selectDayEnd;
    }

    public void setSelectDayEnd(String selectDayEnd) {
        this.selectDayEnd = selectDayEnd;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(selectMonth);
        dest.writeString(selectDayStart);
        dest.writeString(selectDayEnd);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the mask is 0.
        return 0;
    }
}
