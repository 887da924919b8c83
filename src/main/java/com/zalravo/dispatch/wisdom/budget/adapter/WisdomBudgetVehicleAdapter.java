/*
 * Shows vehicles by plate number and records which ones the user picked in a SparseArray keyed by
 * each item's hashCode. setSelect toggles one position and selectAll toggles between all and none;
 * both call notifyDataSetChanged so convert repaints every row from that map, blue text and
 * selected background for picked rows, gray otherwise. Callers read the choice through
 * getTempData, which hands out the live map itself.
 */
package com.zalravo.dispatch.wisdom.budget.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.rsp.RspBudgetVehilcle;

public class WisdomBudgetVehicleAdapter extends BaseQuickAdapter<RspBudgetVehilcle, BaseViewHolder> {
    /**
     * Flips on each selectAll call and is not changed by setSelect.
     */
    private boolean selectAll = false;
    /**
     * Key is item.hashCode() and value is the item, so items with equal hash codes share one slot.
     */
    private SparseArray<RspBudgetVehilcle> tempData = new SparseArray<>();


    public WisdomBudgetVehicleAdapter() {
        super(R.layout.wisdom_budget_select_vehicle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspBudgetVehilcle item) {
        // A non-null lookup is what marks the row as selected.
        RspBudgetVehilcle value = tempData.get(item.hashCode());
        helper.setText(com.zalravo.ui.R.id.tvContent, item.getPlateNumber());
        if (value == null) {//未选中
            helper.setTextColor(com.zalravo.ui.R.id.tvContent, Color.parseColor("#666666"));
            helper.setBackgroundRes(R.id.rl_content, R.drawable.file_banlance_vehicle_gray);
        } else if (value != null) {//选中
            helper.setTextColor(com.zalravo.ui.R.id.tvContent, Color.parseColor("#3c75ed"));
            helper.setBackgroundRes(R.id.rl_content, R.mipmap.base_vehicle_selected);

        } else if (value != null && TextUtils.equals(value.getPlateNumber(), "查看更多")) {
            helper.setTextColor(com.zalravo.ui.R.id.tvContent, Color.parseColor("#3c75ed"));
            helper.setBackgroundRes(R.id.rl_content, R.drawable.file_banlance_vehicle_blue);
        }

    }

    //选择所有
    public void selectAll() {
        // The first call selects every item currently in mData and the second clears everything,
        // whatever single taps happened in between.
        selectAll = !selectAll;
        if (selectAll) {//选中所有的
            // Clearing before refilling drops items that have left mData since the last call.
            tempData.clear();
            for (RspBudgetVehilcle rspFileVehilcle : mData) {
                tempData.put(rspFileVehilcle.hashCode(), rspFileVehilcle);
            }
        } else {
            tempData.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelect(int position) {
        if (mData == null) {
            return;
        }
        // position must be a valid index into mData, otherwise get throws
        // IndexOutOfBoundsException.
        RspBudgetVehilcle rspFileVehilcle = mData.get(position);
        if (tempData == null){
            return;
        }
        // Tapping the same row twice adds it and then removes it, leaving it unselected.
        RspBudgetVehilcle value = tempData.get(rspFileVehilcle.hashCode());
        if (value == null) {//未选中
            tempData.put(rspFileVehilcle.hashCode(), rspFileVehilcle);
        } else {
            tempData.remove(rspFileVehilcle.hashCode());
        }
        notifyDataSetChanged();
    }

    /**
     * The caller gets the same map convert reads, so any change it makes shows on the next
     * refresh.
     */
    public SparseArray<RspBudgetVehilcle> getTempData() {
        return tempData;
    }

    public boolean isSelectAll() {
        return selectAll;
    }
}
