/*
 * Expandable-list adapter for the month groups, where each group keeps its own list of
 * BalanceListBean rows. Group headers show the title after ParserUtils.judgmentMonth. Child rows
 * show the amount with "元", the creation time through ParserUtils.formartDate, and the title.
 * updateChild replaces or extends a group's rows and then redraws the list.
 */
package com.zalravo.dispatch.wisdomold.balanceOfPayments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.dispatch.wisdomold.AGroupBaseAdapter;
import com.zalravo.dispatch.wisdomold.AGroupData;
import com.zalravo.wisdom.balance.BalanceListBean;

import java.util.List;

public class balanceOfPaymentsAdapter extends AGroupBaseAdapter<AGroupData<BalanceListBean>> {

    public balanceOfPaymentsAdapter(Context context) {
        super(context, false);
    }


    @Override
    public void bindGroupData(GroupHolderView v, AGroupData<BalanceListBean> group) {
        String juDgeMonth = ParserUtils.judgmentMonth(group.getTitle());
        v.tvTitle.setText(juDgeMonth);
    }

    public void updateChild(int groupPosition, boolean updateLoad, List<BalanceListBean> datas) {
        // Changes the group's own list in place, so getChildrenCount and getChild see the change
        // at once. With updateLoad false the list is cleared first; with true it grows, so 20 rows
        // plus 20 new ones gives 40.
        List<BalanceListBean> data = getGroup(groupPosition).getData();
        if (!updateLoad) {
            data.clear();
        }
        data.addAll(datas);
        notifyDataSetChanged();
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getData().size();
    }

    @Override
    public BalanceListBean getChild(int groupPosition, int childPosition) {
        return this.getGroup(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getChildId(int i, int i1) {
        // The child position is used as the id, so children at the same position in different
        // groups share an id.
        return i1;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View v, ViewGroup parent) {
        ChildHondView hondView;
        // Only a new row inflates the layout and stores its three text views in a ChildHondView
        // tag. A reused row takes that holder back from its tag.
        if (v == null) {
            v = getInflater().inflate(R.layout.wisdom_activity_balance_payment_item, parent, false);
            hondView = new ChildHondView();
            hondView.tv_present_price = (TextView) v.findViewById(R.id.tv_present_price);
            hondView.tv_present_time = (TextView) v.findViewById(R.id.tv_present_time);
            hondView.tv_title = (TextView) v.findViewById(R.id.tv_title);
            v.setTag(hondView);
        } else {
            hondView = (ChildHondView) v.getTag();
        }
        BalanceListBean child = getChild(groupPosition, childPosition);
        hondView.tv_present_price.setText(child.getMoney()+"元");
        hondView.tv_present_time.setText(ParserUtils.formartDate(child.getCreateTime()));
        hondView.tv_title.setText(child.getTitle());
        return v;
    }

    private void bindChildData(ChildHondView childHondView) {

    }

    static class ChildHondView{
        TextView tv_title,tv_present_price,tv_present_time;
    }
}
