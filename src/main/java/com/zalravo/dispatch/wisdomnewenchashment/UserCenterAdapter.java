/*
 * Fills each row of the user_ceneter_menu_item layout from a UserMenuData item, putting its name
 * into tvName and its icon resource id into ivIcon each time a row is bound.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.home.UserMenuData;

public class UserCenterAdapter extends BaseQuickAdapter<UserMenuData, BaseViewHolder> {

    public UserCenterAdapter() {
        super(R.layout.user_ceneter_menu_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMenuData data) {
        helper.setText(R.id.tvName, data.getName());
        helper.setImageResource(R.id.ivIcon, data.getIconResId());
    }
}
