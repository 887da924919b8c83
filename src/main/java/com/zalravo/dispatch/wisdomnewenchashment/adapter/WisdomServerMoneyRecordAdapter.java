/*
 * An expandable list adapter for cash records. Each group is an AGroupData holding a title and a
 * list of CashRecerodListBean children. Group headers show the title after
 * ParserUtils.judgmentMonth converts it. Child rows show title, amount and formatted creation
 * time. Child counts and lookups read the group's own list on every call. updateChild edits that
 * same list, so paging in more records for a group only needs that call.
 */
package com.zalravo.dispatch.wisdomnewenchashment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.dispatch.wisdomold.AGroupBaseAdapter;
import com.zalravo.dispatch.wisdomold.AGroupData;
import com.zalravo.wisdom.cash.CashRecerodListBean;

import java.util.List;

public class WisdomServerMoneyRecordAdapter extends AGroupBaseAdapter<AGroupData<CashRecerodListBean>> {

    public WisdomServerMoneyRecordAdapter(Context context) {
        super(context, false);
    }


    @Override
    public void bindGroupData(GroupHolderView holderView, AGroupData<CashRecerodListBean> group) {
        // The raw group title is never shown directly; judgmentMonth's result is what appears in
        // the header.
        String formatTime = ParserUtils.judgmentMonth(group.getTitle());
        holderView.tvTitle.setText(formatTime);
    }

    /**
     * Edits the group's own list in place, so getChildrenCount and getChild see the change at
     * once. When isAppend is false the existing children are dropped before data is added; when
     * true, data is appended to them.
     */
    public void updateChild(int groupPos, boolean isAppend, List<CashRecerodListBean> data) {
        AGroupData<CashRecerodListBean> group = getGroup(groupPos);
        List<CashRecerodListBean> listData = group.getData();
        // Passing isAppend false with an empty list empties the group. data itself must not be
        // null, since List.addAll rejects a null collection.
        if (!isAppend) {
            listData.clear();
        }
        listData.addAll(data);
        // The expandable list redraws only after this notification, even though the backing list
        // already changed.
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AGroupData<CashRecerodListBean> group = getGroup(groupPosition);
        // The count comes live from the group's list, so it matches whatever updateChild last left
        // there.
        return group.getData().size();
    }

    @Override
    public CashRecerodListBean getChild(int groupPosition, int childPosition) {
        AGroupData<CashRecerodListBean> group = getGroup(groupPosition);
        return group.getData().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position inside the group, so the same ids repeat in every group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // This is the holder pattern: a new row is inflated and its three TextViews are cached in
        // the tag once, then a recycled convertView reuses them.
        ChildHondView headView = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.wisdom_activity_server_record_item, parent,
                    false);
            headView = new ChildHondView();
            headView.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            headView.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            headView.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(headView);
        } else {
            headView = (ChildHondView) convertView.getTag();
        }
        CashRecerodListBean child = getChild(groupPosition, childPosition);
        headView.tv_price.setText(child.getMoney()+"元");
        // createTime goes through ParserUtils.formartDate1 rather than being shown raw.
        headView.tv_time.setText(ParserUtils.formartDate1(child.getCreateTime()));
        headView.tv_title.setText(child.getTitle());
        return convertView;
    }

    /**
     * This caches the child row's views so rebinding skips findViewById.
     */
    static class ChildHondView {
        TextView tv_title;
        TextView tv_price;
        TextView tv_time;
    }

}
