/*
 * Draws each ShipAccountBena into one list row: creation time, real name, user name and a status
 * icon. It registers the edit, delete and switch views for child clicks, which reach
 * ShipAccountManagerActivity's onItemChildClick with the row position.
 */
package com.zalravo.dispatch.user.account;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.account.ShipAccountBena;
import com.zalravo.dispatch.R;

public class ShipAccountManagerAdapter extends BaseQuickAdapter<ShipAccountBena, BaseViewHolder> {

    public ShipAccountManagerAdapter() {
        super(R.layout.ship_account_manager_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipAccountBena item) {
        // Child-click IDs are registered on every bind, so recycled rows keep delivering clicks
        // for the item now shown.
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.iv_switch);
        helper.setText(R.id.tv_time, "添加时间：" + item.getCreateTimeStr());
        helper.setText(R.id.tv_name, item.getRealName());
        helper.setText(R.id.tv_phone, item.getUserName());
        ImageView imageView = helper.getView(R.id.iv_switch);
        // Status "1" shows the on icon and "2" the off icon; any other value leaves the ImageView
        // as it was.
        if (TextUtils.equals(item.getStatus(), "1")) {
            imageView.setImageResource(R.drawable.check_on_icon);
        } else if (TextUtils.equals(item.getStatus(), "2")) {
            imageView.setImageResource(R.drawable.check_off_icon);
        }
    }
}
