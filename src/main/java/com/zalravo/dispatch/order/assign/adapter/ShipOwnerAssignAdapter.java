/*
 * Shows ship owners with the owner name, ship name and mobile number, and keeps at most one
 * selected owner. Radio-button taps arrive through the adapter's child-click listener, which calls
 * selectRDriver. That method toggles select by shippingId and redraws every row. isShowData
 * chooses between the stored mobile number and the value of StringUtilKt.hidePhoneNum, and
 * setIsShowData redraws after changing it.
 */
package com.zalravo.dispatch.order.assign.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.order.assign.resp.QueryShipOwnerListResp;
import com.zalravo.util.StringUtilKt;

public class ShipOwnerAssignAdapter extends BaseQuickAdapter<QueryShipOwnerListResp, BaseViewHolder> {

    QueryShipOwnerListResp select;
    private SparseArray<String> tempSelect = new SparseArray<>();
    private boolean isShowData = false;

    public ShipOwnerAssignAdapter() {
        super(R.layout.ship_owner_assign_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QueryShipOwnerListResp seller) {
        helper.addOnClickListener(R.id.rbSelect);
        helper.setText(R.id.ship_owner_name, seller.shipOwnerName);
        helper.setText(R.id.ship_owner_def_ship_name, seller.shipName);
        if (isShowData){
            helper.setText(R.id.ship_owner_mobile, seller.mobile);
        }else {
            helper.setText(R.id.ship_owner_mobile, StringUtilKt.hidePhoneNum(seller.mobile));
        }
        // The match is by shippingId, so every row that shares the selected owner's shippingId is
        // shown as checked.
        helper.setChecked(R.id.rbSelect, select != null && TextUtils.equals(select.shippingId, seller.shippingId));
    }

    /**
     * Selecting the already-selected owner clears it, and selecting any other row replaces it. An
     * out-of-range position clears select without notifying the list.
     */
    public void selectRDriver(int position) {
        if (position < getData().size() && position >= 0) {
            QueryShipOwnerListResp seller = getItem(position);
            if (select != null && TextUtils.equals(seller.shippingId, select.shippingId)) {
                select = null;
            } else {
                select = seller;
            }
            notifyDataSetChanged();
        } else {
            select = null;
        }
    }

    public QueryShipOwnerListResp getSelect() {
        return select;
    }

    /**
     * The full redraw makes convert pick the new mobile text for every visible row.
     */
    public void setIsShowData(boolean isShowData) {
        this.isShowData = isShowData;
        notifyDataSetChanged();
    }

}
