/*
 * A checkable list of monthly settlement items. Each item carries its own selected flag, and the
 * checkbox writes that flag. After each change the adapter refreshes and calls an optional
 * OnSelectChange callback. A caller can then read allSelectState for the select-all control and
 * getSelectedPrice for the total. oprAllData sets every flag at once but does not fire the
 * callback.
 */
package com.zalravo.dispatch.wisdomnewenchashment.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.bean.WisdomSettledListItem;

import java.math.BigDecimal;

public class WisdomSettledApplyAdapter extends BaseQuickAdapter<WisdomSettledListItem, BaseViewHolder> {

    /**
     * Stays null until setChanged is called; toggles are still recorded without it.
     */
    private OnSelectChange onSelectChange = null;
    public static final int FLAG_NO_SELECTED = -1; //全不选
    public static final int FLAG_ALL_SELECTED = 1;      //全选
    public static final int FLAG_NOT_ALL_SELECTED = 0;      //部分选中

    public WisdomSettledApplyAdapter() {
        super(R.layout.wisdom_item_settled_list);
    }


    public void setChanged(OnSelectChange onSelectChange) {
        this.onSelectChange = onSelectChange;
    }

    @Override
    protected void convert(BaseViewHolder helper, WisdomSettledListItem item) {
        helper.setText(R.id.settled_item_date, item.getStatisticMonth());
        helper.setText(R.id.settled_price, item.getApplyTotalMoney());
        // Assumes getCarSettleMoneyDetail() and getShipSettleMoneyDetail() are non-null; either
        // being null throws here.
        helper.setText(R.id.car_service_money, item.getCarSettleMoneyDetail().getServerMoney() + "元");
        helper.setText(R.id.car_extra_money, item.getCarSettleMoneyDetail().getExtraAwardMoney() + "元");
        helper.setText(R.id.car_reward_money, item.getCarSettleMoneyDetail().getOilAwardMoney() + "元");
        helper.setText(R.id.ship_service_money, item.getShipSettleMoneyDetail().getServerMoney() + "元");
        helper.addOnClickListener(R.id.radio_select);
        helper.getView(R.id.radio_select).setSelected(item.getSelected());
        AppCompatCheckBox checkBox = helper.getView(R.id.radio_select);
        // The old listener is detached before setChecked. Otherwise rebinding a recycled checkbox
        // would fire the listener captured for its previous item, changing that item's flag and
        // triggering a refresh.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.getSelected());
        // A toggle updates the model first, then redraws all rows, then tells the caller so it can
        // recompute totals and select-all state.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setSelected(isChecked);
            notifyDataSetChanged();
            if (this.onSelectChange != null)
                this.onSelectChange.onSelectChange();
        });


    }

    public interface OnSelectChange {
        void onSelectChange();
    }

    /**
     * 对列表数据操作
     *
     * @param selectAll true 为全选
     */
    public void oprAllData(boolean selectAll) {
        // Sets every item and then notifies once; onSelectChange is not called.
        for (int i = 0; i < this.mData.size(); i++) {
            mData.get(i).setSelected(selectAll);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取全选状态
     *
     * @return 1 全选 0 半选 -1 不选
     */
    public int allSelectState() {
        // With null or empty data this returns -1. For example, three items with one selected give
        // q=1 and b=2, which matches neither size, so the result is 0.
        if (this.mData == null || this.mData.size() == 0) return FLAG_NO_SELECTED;
        int q = 0;
        int b = 0;
        for (WisdomSettledListItem item : this.mData) {
            if (item.getSelected()) {
                q = q + 1;
            } else {
                b = b + 1;
            }
        }
        if (q == this.mData.size()) {
            return FLAG_ALL_SELECTED;  // 全选
        }
        if (b == this.mData.size()) {
            return FLAG_NO_SELECTED;    //不选
        }
        return FLAG_NOT_ALL_SELECTED;       //半选
    }

    /**
     * 获取选中的金额
     *
     * @return 金额
     */
    public String getSelectedPrice() {
        Double aDouble = 0d;
        for (WisdomSettledListItem item : mData) {
            if (item.getSelected()) {
                try {
                    // Unparsable amounts are skipped silently and add nothing to the total.
                    aDouble += Double.parseDouble(item.getApplyTotalMoney());
                } catch (Exception e) {
                }
            }
        }
        BigDecimal bd = new BigDecimal(aDouble);
        // With nothing selected, or a total of at most 0.001, the result is "". Otherwise the
        // total is rounded half-up to two places: selected "10.5" and "3.256" sum to 13.756 and
        // return "13.76".
        if (aDouble <= 0.001) {
            return "";
        }
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP) + "";
    }

}
