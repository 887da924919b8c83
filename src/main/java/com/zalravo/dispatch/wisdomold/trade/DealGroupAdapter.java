/*
 * Expandable list adapter for trade records grouped by month. Each group is an AGroupData whose
 * data list holds that group's RCommonTradeListBean rows. updateChild fills or extends that list,
 * and the child methods read from it by position. getChildView reuses row views through a tag
 * holder and writes the bean's amounts and ids into text views. It also attaches three click
 * targets, and each opens a detail screen only when its related amount is non-empty and not zero.
 */
package com.zalravo.dispatch.wisdomold.trade;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.dispatch.wisdomold.AGroupBaseAdapter;
import com.zalravo.dispatch.wisdomold.AGroupData;
import com.zalravo.dispatch.wisdomold.trade.owner.TradeApplyDetailActivity;
import com.zalravo.dispatch.wisdomold.trade.owner.TradeBondMoneyDetailActivity;
import com.zalravo.wisdom.trade.RCommonTradeListBean;

import java.util.List;

public class DealGroupAdapter extends AGroupBaseAdapter<AGroupData<RCommonTradeListBean>> {

    /**
     * Kept for the toasts and detail-screen launches started from row clicks.
     */
    private Context mContext;

    public DealGroupAdapter(Context context) {
        super(context, true);
        mContext = context;
    }

    @Override
    public void bindGroupData(GroupHolderView holder, AGroupData<RCommonTradeListBean> groupData) {
        // The group's title is shown after passing through ParserUtils.judgmentMonth, not as the
        // raw value.
        String title = ParserUtils.judgmentMonth(groupData.getTitle());
        holder.tvTitle.setText(title);
    }

    /**
     * When more is false the group's rows are replaced, otherwise appended. For example, a group
     * holding 10 rows and given 5 new ones ends with 5 rows for a first page and 15 for a later
     * page. The group's own list is changed in place, and a null listData throws from addAll.
     */
    public void updateChild(int groupPostiton, boolean more, List<RCommonTradeListBean> listData) {
        List<RCommonTradeListBean> data = getGroup(groupPostiton).getData();
        if (!more) {
            data.clear();
        }
        data.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getData().size();
    }

    @Override
    public RCommonTradeListBean getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the row's position, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHondView holder;
        // Views are inflated and looked up only for a new row; recycled rows get their holder back
        // from the tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.wisdom_trade_record_item, parent, false);
            holder = new ChildHondView();
            // tvTitle is resolved through the ui module's R class, unlike the other ids in this
            // row.
            holder.tvTitle = convertView.findViewById(com.zalravo.ui.R.id.tvTitle);

            holder.tvFronstMsgValue = convertView.findViewById(R.id.tvFronstMsgValue);
            holder.tvNumber = convertView.findViewById(R.id.tvNumber);
            holder.tvMoney = convertView.findViewById(R.id.tvMoney);
            holder.tv_user_name = convertView.findViewById(R.id.tv_user_name);

            holder.tv_plate_number = convertView.findViewById(R.id.tv_plate_number);
            holder.tvFronstMsg = convertView.findViewById(R.id.tvFronstMsg);
            holder.tvUnLockMoneyMsg = convertView.findViewById(R.id.tvUnLockMoneyMsg);
            holder.tvUnLockMoneyMsgValue = convertView.findViewById(R.id.tvUnLockMoneyMsgValue);

            holder.tv_order_money =  convertView.findViewById(R.id.tv_order_money);

            holder.backMoneyLayout = convertView.findViewById(R.id.backMoneyLayout);
            holder.wisdom_deal_bond_money = convertView.findViewById(R.id.wisdom_deal_bond_money);
            holder.trade_record_UnLockMoney_ll = convertView.findViewById(R.id.trade_record_UnLockMoney_ll);
            holder.tvBackMoney = convertView.findViewById(R.id.tvBackMoney);
            convertView.setTag(holder);
        } else {
            holder = (ChildHondView) convertView.getTag();
        }
        RCommonTradeListBean rootBean = getChild(groupPosition, childPosition);
        holder.tvTitle.setText(rootBean.getOrderTitle());
        // A null frozen amount shows as 0.00元. Any other value, even an empty string, is shown
        // with 元 appended, so "12.5" becomes "12.5元".
        if(rootBean.getFreezeBondMoney() == null) {
            holder.tvFronstMsgValue.setText("0.00元");
        } else {
            holder.tvFronstMsgValue.setText(rootBean.getFreezeBondMoney()+"元");
        }
        holder.tvMoney.setText(rootBean.getPlanServiceMoney());
        holder.tvNumber.setText(rootBean.getOrderId());
        holder.tv_user_name.setText(rootBean.getCarrierName());
        holder.tvUnLockMoneyMsgValue.setText(rootBean.getUnFreezeBondMoney());
        holder.tvBackMoney.setText(rootBean.getRealServiceMoney());
        holder.tv_plate_number.setText(rootBean.getPlateNumber());
        holder.tv_order_money.setText(rootBean.getDelistMoney());

        // Listeners are set on every bind, not only on inflate. A recycled row therefore opens the
        // details of the bean it now shows, not the one it was first built for.
        holder.backMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty amount, or exactly "0" or "0.00", shows a toast instead of opening
                // details. Because the check compares strings rather than numbers, a value such as
                // "0.000" still opens the screen.
                if (TextUtils.isEmpty(rootBean.getRealServiceMoney())) {
                    Toast.makeText(mContext,"暂无明细",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.equals("0",rootBean.getRealServiceMoney())
                        || TextUtils.equals("0.00",rootBean.getRealServiceMoney())){
                    Toast.makeText(mContext,"暂无明细",Toast.LENGTH_SHORT).show();
                    return;
                }
                TradeApplyDetailActivity.startUI(mContext, rootBean.getOrderId());
            }
        });
        holder.trade_record_UnLockMoney_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(rootBean.getUnFreezeBondMoney())) {
                    Toast.makeText(mContext,"暂无明细",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.equals("0",rootBean.getUnFreezeBondMoney())
                        || TextUtils.equals("0.00",rootBean.getUnFreezeBondMoney())){
                    Toast.makeText(mContext,"暂无明细",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The unfrozen amount opens the bond detail screen with "2"; the frozen-amount
                // handler below opens the same screen with "1".
                TradeBondMoneyDetailActivity.startUI(mContext, rootBean.getOrderId(), "2");
            }
        });
        holder.wisdom_deal_bond_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null as empty, so a null frozen amount (shown as 0.00元
                // above) shows the toast here.
                if (TextUtils.isEmpty(rootBean.getFreezeBondMoney())) {
                    Toast.makeText(mContext,"暂无明细",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.equals("0",rootBean.getFreezeBondMoney())
                        || TextUtils.equals("0.00",rootBean.getFreezeBondMoney())){
                    Toast.makeText(mContext,"暂无明细",Toast.LENGTH_SHORT).show();
                    return;
                }
                TradeBondMoneyDetailActivity.startUI(mContext, rootBean.getOrderId(), "1");
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views so getChildView can skip findViewById on recycled rows.
     */
    static class ChildHondView {
        private TextView tvTitle;
        private TextView tvFronstMsgValue, tvNumber, tvMoney, tv_user_name, tv_plate_number, tv_order_money;
        private TextView tvFronstMsg;
        private TextView tvUnLockMoneyMsg;
        private TextView tvUnLockMoneyMsgValue;
        private LinearLayout backMoneyLayout, wisdom_deal_bond_money, trade_record_UnLockMoney_ll;
        private TextView tvBackMoney;

    }
}
