/*
 * Fills each carrier row with the name, amount, phone number, deal time and expanding salesperson.
 * Whether the number is shown in full or masked depends on a flag the screen sets.
 */
package com.zalravo.dispatch.user.lively;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.lively.RLively;
import com.zalravo.util.StringUtilKt;

public class LivelyListAdapter extends BaseQuickAdapter<RLively, BaseViewHolder>{

    public LivelyListAdapter(){
        super(R.layout.lively_list_adapter);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RLively item) {
        baseViewHolder.setText(R.id.tvName,item.getCustomerName());
        baseViewHolder.setText(R.id.tvMoney,item.getLastSettleMoney()+"元");
        // Masked numbers go through hidePhoneNum; the full number shows only after the screen
        // turns showing on.
        if (isShowData) {
            baseViewHolder.setText(R.id.tvMobile,item.getSerialNumber());
        } else {
            baseViewHolder.setText(R.id.tvMobile, StringUtilKt.hidePhoneNum(item.getSerialNumber()));
        }
        baseViewHolder.setText(R.id.tvTime,"最近成交时间：" + item.getConsignorSettleTime());
        baseViewHolder.setText(R.id.tuozhan,"拓展人： " + item.getSalesmanName());
    }
    private boolean isShowData = false;

    /**
     * Redraws every row so the new mask state applies at once to rows already on screen.
     */
    public void setIsShowData(boolean isShowData) {
        this.isShowData = isShowData;
        notifyDataSetChanged();
    }
}
