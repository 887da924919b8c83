/*
 * Shows a list of RCar rows, each with a plate number, a vehicle length and a selection button,
 * and allows at most one car to be selected. The selected car is kept in select and matched by
 * vehicle ID each time a row is bound. selectRDriver and setIsShowData only change state, then
 * call notifyDataSetChanged so every row is bound again.
 */
package com.zalravo.dispatch.order.match.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.match.RCar;
import com.zalravo.util.StringUtilKt;

public class CarAdapter extends BaseQuickAdapter<RCar, BaseViewHolder> {

    /**
     * Null means no selection. It has no access modifier, so code in the same package can read it
     * directly.
     */
    RCar select;
    private boolean isShowData = false;

    public CarAdapter() {
        super(R.layout.match_car_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RCar item) {
        // When isShowData is false, the plate is shown masked through hidePlateNum.
        if (isShowData) {
            helper.setText(R.id.tvName, item.getPlateNumber());
        } else {
            helper.setText(R.id.tvName, StringUtilKt.hidePlateNum(item.getPlateNumber()));
        }
        // A null or empty length is shown as "--"; any other value gets a unit suffix.
        helper.setText(R.id.tvLength, TextUtils.isEmpty(item.getVehicleLength()) ? "--" : item.getVehicleLength() + "米");
        helper.addOnClickListener(R.id.rbSelect);
        helper.setChecked(R.id.rbSelect, select != null && TextUtils.equals(select.getVehicleId(), item.getVehicleId()));
    }

    /**
     * Tapping the selected row again clears the selection. For example, with row 2 selected,
     * selectRDriver(2) sets select to null and selectRDriver(3) moves it to row 3. A position
     * below 0 or past the end also clears it.
     */
    public void selectRDriver(int position) {
        if (position >= getData().size() || position < 0) {
            select = null;
            notifyDataSetChanged();
        } else {
            RCar rDriver = getItem(position);
            if (select != null && TextUtils.equals(rDriver.getVehicleId(), select.getVehicleId())) {
                select = null;
            } else {
                select = rDriver;
            }
            notifyDataSetChanged();
        }

    }

    public RCar getSelect() {
        return select;
    }

    public void setIsShowData(boolean isShowData) {
        this.isShowData = isShowData;
        this.notifyDataSetChanged();
    }
}
