/*
 * Shows a list of ships by shipping name with a radio button and keeps at most one selected ship.
 * The adapter's child-click listener passes a position to selectRDriver, which toggles select by
 * shippingId and redraws. convert then checks each row whose shippingId equals the selection's.
 */
package com.zalravo.dispatch.order.assign.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.order.assign.resp.QueryShipListResp;

public class ShipAssignAdapter extends BaseQuickAdapter<QueryShipListResp, BaseViewHolder> {

    QueryShipListResp select;
    private SparseArray<String> tempSelect = new SparseArray<>();

    public ShipAssignAdapter() {
        super(R.layout.ship_assign_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QueryShipListResp seller) {
        helper.addOnClickListener(R.id.rbSelect);
        helper.setText(R.id.ship_name, seller.shippingName);
        // A null shippingId on both sides counts as equal under TextUtils.equals.
        helper.setChecked(R.id.rbSelect, select != null && TextUtils.equals(select.shippingId, seller.shippingId));
    }

    /**
     * Tapping the selected ship again clears it. A position outside the data clears select but
     * triggers no redraw.
     */
    public void selectRDriver(int position) {
        if (position < getData().size() && position >= 0) {
            QueryShipListResp seller = getItem(position);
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

    public QueryShipListResp getSelect() {
        return select;
    }

}
