/*
 * Shows a list of RDriver rows, each with a radio button, the name, the phone number and the last
 * character of the name, and tracks at most one selected driver in select. A tap on the radio
 * button is registered here only as a child click, so the adapter's child-click listener has to
 * call selectRDriver with the position. selectRDriver then redraws every row, and convert checks
 * the row whose user id matches the selection. setIsShowData chooses whether the phone shows as
 * stored or as returned by StringUtilKt.hidePhoneNum.
 */
package com.zalravo.dispatch.order.assign.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.match.RDriver;
import com.zalravo.util.StringUtilKt;

public class CarOwnerAssignAdapter extends BaseQuickAdapter<RDriver, BaseViewHolder> {

    /**
     * The chosen driver, or null. Rows match it by user id rather than by object, so a reloaded
     * list keeps its check mark on an item with an equal id.
     */
    RDriver select;
    private SparseArray<String> tempSelect = new SparseArray<>();
    /**
     * 是否显示列表数据
     */
    private boolean isShowData = false;

    public CarOwnerAssignAdapter() {
        super(R.layout.carowner_assign_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RDriver seller) {
        helper.addOnClickListener(R.id.rbSelect);
        helper.setText(R.id.tvName, seller.getCustomerNm());
        if (isShowData){
            helper.setText(R.id.tvPhone, seller.getSerialNumber());
        }else {
            helper.setText(R.id.tvPhone, StringUtilKt.hidePhoneNum(seller.getSerialNumber()));
        }
        String name = seller.getCustomerNm();
        // Shows only the last character of the name, so "ABC" gives "C". A null or empty name
        // clears the view.
        if (!TextUtils.isEmpty(name)) {
            if (name.length() == 1) {
                helper.setText(R.id.tvNameEnd, name);
            } else {
                helper.setText(R.id.tvNameEnd, name.substring(name.length() - 1, name.length()));
            }
        } else {
            helper.setText(R.id.tvNameEnd, "");
        }
        // The checked state is set on every bind, so a recycled view never keeps the previous
        // row's state.
        helper.setChecked(R.id.rbSelect, select != null && TextUtils.equals(select.getUserId(), seller.getUserId()));
    }

    /**
     * Toggles the selection. Tapping row 2 selects it and tapping row 2 again clears it. An
     * out-of-range position such as -1 clears select without a redraw.
     */
    public void selectRDriver(int position) {
        if (position < getData().size() && position >= 0) {
            RDriver seller = getItem(position);
            if (select != null && TextUtils.equals(seller.getUserId(), select.getUserId())) {
                select = null;
            } else {
                select = seller;
            }
            notifyDataSetChanged();
        } else {
            select = null;
        }
    }

    public RDriver getSelect() {
        return select;
    }

    /**
     * Redraws all rows so the phone numbers switch display mode at once.
     */
    public void setIsShowData(boolean isShowData) {
        this.isShowData = isShowData;
        notifyDataSetChanged();
    }
}
