/*
 * Shows a list of RDriver rows with name, phone, plate, registration place, length and type, plus
 * a selection button, and allows at most one driver to be selected. The selected driver is kept in
 * select and matched by user ID each time a row is bound. selectRDriver and setIsShowData change
 * state and then redraw every row.
 */
package com.zalravo.dispatch.order.match.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.match.RDriver;
import com.zalravo.util.StringUtilKt;

public class DriverAdapter extends BaseQuickAdapter<RDriver, BaseViewHolder> {

    /**
     * Null means no selection. It has no access modifier, so code in the same package can read it
     * directly.
     */
    RDriver select;
    private boolean isShowData = false;

    public DriverAdapter() {
        super(R.layout.match_driver_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RDriver item) {
        helper.setText(R.id.tvName, item.getUserName());

        // The phone and the plate are both controlled by isShowData. When it is false, they go
        // through hidePhoneNum and hidePlateNum.
        if (isShowData) {
            helper.setText(R.id.tvMobile, item.getSerialNumber());
        } else {
            helper.setText(R.id.tvMobile, StringUtilKt.hidePhoneNum(item.getSerialNumber()));
        }

        if (isShowData) {
            helper.setText(R.id.tvCar, item.getPlateNumber());
        } else {
            helper.setText(R.id.tvCar, StringUtilKt.hidePlateNum(item.getPlateNumber()));
        }

        helper.setText(R.id.tvAddress, item.getRegisterPlace());
        // A null or empty length is shown as "--", and here no unit suffix is added.
        helper.setText(R.id.tvLength, TextUtils.isEmpty(item.getVehicleLength()) ? "--" : item.getVehicleLength());
        helper.setText(R.id.tvType, item.getVehicleType());
        helper.addOnClickListener(R.id.rbSelect);
        // The comparison uses user ID, not object identity, so after the list is reloaded the row
        // for the same driver still appears checked.
        helper.setChecked(R.id.rbSelect, select != null && TextUtils.equals(select.getUserId(), item.getUserId()));
    }

    /**
     * Toggles the selection by position. Tapping the selected driver again clears it, and a
     * position below 0 or past the end also clears it. Either way every row is redrawn.
     */
    public void selectRDriver(int position) {
        if (position >= getData().size() || position < 0) {
            select = null;
            notifyDataSetChanged();
        } else {
            RDriver rDriver = getItem(position);
            if (select != null && TextUtils.equals(rDriver.getUserId(), select.getUserId())) {
                select = null;
            } else {
                select = rDriver;
            }
            notifyDataSetChanged();
        }

    }

    public RDriver getSelect() {
        return select;
    }

    /**
     * Switches between masked and full phone and plate for all rows at once.
     */
    public void setIsShowData(boolean isShowData) {
        this.isShowData = isShowData;
        this.notifyDataSetChanged();
    }
}
