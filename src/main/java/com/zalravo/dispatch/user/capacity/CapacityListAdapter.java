/*
 * Binds each RCapacity to a row of capacity_list_adapter, showing name, plate, phone, time,
 * activity value, extender name and a badge picked from the record's type. The isShowData flag is
 * shared by all rows. When it is false, plate and phone go through the StringUtilKt masking
 * helpers. Changing the flag through setIsShowData rebinds every row.
 */
package com.zalravo.dispatch.user.capacity;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.capacity.RCapacity;
import com.zalravo.dispatch.R;
import com.zalravo.util.StringUtilKt;

public class CapacityListAdapter extends BaseQuickAdapter<RCapacity, BaseViewHolder> {
    public CapacityListAdapter() {
        super(R.layout.capacity_list_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RCapacity item) {
        helper.setText(R.id.tvName, item.getCustomerName());
        // When isShowData is false, the plate number goes through hidePlateNum and the phone
        // number goes through hidePhoneNum before they are shown.
        if (isShowData) {
            helper.setText(R.id.tvCar, item.getPlateNumber());
        } else {
            helper.setText(R.id.tvCar, StringUtilKt.hidePlateNum(item.getPlateNumber()));
        }

        if (isShowData) {
            helper.setText(R.id.tvMobile, item.getSerialNumber());
        } else {
            helper.setText(R.id.tvMobile,StringUtilKt.hidePhoneNum(item.getSerialNumber()));
        }

        helper.setText(R.id.tvTime, item.getCreatedTime());

        // The activity value is shown with the "活跃值: " prefix, for example an activity of 12 shows
        // "活跃值: 12".
        helper.setText(R.id.tvSize, "活跃值: " + item.getActivity());
        // Types "1", "2" and "3" choose the ivVip badge. Any other type clears ivVip.
        if (TextUtils.equals("1", item.getType())) {
            helper.setImageResource(R.id.ivVip, R.drawable.user_kz_nook_icon);
        } else if (TextUtils.equals("2", item.getType())) {
            helper.setImageResource(R.id.ivVip, R.drawable.unshenhe);
        } else if (TextUtils.equals("3", item.getType())) {
            helper.setImageResource(R.id.ivVip, R.drawable.user_kz_ok_icon);
        } else {
            helper.setImageDrawable(R.id.ivVip, null);
        }


        if (TextUtils.equals("1", item.getType())) {
            helper.setImageResource(R.id.ivVip, R.drawable.user_kz_nook_icon);
        } else if (TextUtils.equals("2", item.getType())) {
            helper.setImageResource(R.id.ivVip, R.drawable.unshenhe);
        } else if (TextUtils.equals("3", item.getType())) {
            helper.setImageResource(R.id.ivVip, R.drawable.user_kz_ok_icon);
        }

        helper.setText(R.id.tuozhan, "拓展人： "+item.getSalesmanName());
    }

    /**
     * Starts false, so rows are masked until the activity turns the flag on.
     */
    private  boolean isShowData = false;

    /**
     * Calls notifyDataSetChanged so rows already on screen are drawn again with the new masking.
     */
    public void setIsShowData(boolean isShowData) {
        this.isShowData = isShowData;
        notifyDataSetChanged();
    }
}
