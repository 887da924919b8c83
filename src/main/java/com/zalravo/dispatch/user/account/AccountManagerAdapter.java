/*
 * Binds each AccountBena to one account_manager_item row, showing its creation time, real name and
 * user name, and picking the switch icon from its status.
 */
package com.zalravo.dispatch.user.account;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.account.AccountBena;
import com.zalravo.dispatch.R;

public class AccountManagerAdapter extends BaseQuickAdapter<AccountBena, BaseViewHolder> {


    public AccountManagerAdapter() {
        super(R.layout.account_manager_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AccountBena item) {
        // Registering these three ids routes their taps to the OnItemChildClickListener, which
        // AccountManagerActivity handles by view id.
        baseViewHolder.addOnClickListener(R.id.tv_edit);
        baseViewHolder.addOnClickListener(R.id.tv_delete);
        baseViewHolder.addOnClickListener(R.id.iv_switch);

        baseViewHolder.setText(R.id.tv_time, "添加时间：" + item.getCreateTimeStr());
        baseViewHolder.setText(R.id.tv_name, item.getRealName());
        baseViewHolder.setText(R.id.tv_account, item.getUserName());

        ImageView img = baseViewHolder.getView(R.id.iv_switch);
        // Status "1" shows the on icon and "2" the off icon; any other status leaves the image
        // untouched.
        if (TextUtils.equals(item.getStatus(), "1")) {
            img.setImageResource(R.drawable.check_on_icon);
        } else if (TextUtils.equals(item.getStatus(), "2")) {
            img.setImageResource(R.drawable.check_off_icon);
        }

    }
}
