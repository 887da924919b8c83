/*
 * Adapter for the month-grouped deposit list. Each group is an AGroupData whose title is a month
 * string and whose data list holds that month's records. Group headers show the title as converted
 * by ParserUtils.judgmentMonth, and child rows show the record's title, formatted creation time
 * and money. updateChild is how loaded pages reach a group.
 */
package com.zalravo.dispatch.wisdomold.deposit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.dispatch.wisdomold.AGroupBaseAdapter;
import com.zalravo.dispatch.wisdomold.AGroupData;
import com.zalravo.wisdom.deposit.DepositeRecordListBean;

import java.util.List;

public class DepositRecordAdapter extends AGroupBaseAdapter<AGroupData<DepositeRecordListBean>> {


    public DepositRecordAdapter(Context context) {
        super(context, false);
    }

    @Override
    public void bindGroupData(GroupHolderView holder, AGroupData<DepositeRecordListBean> data) {

        String judgmentMonth = ParserUtils.judgmentMonth(data.getTitle());
        holder.tvTitle.setText(judgmentMonth);

    }

    @Override
    public int getChildrenCount(int i) {
        // Counts the group's data list directly, so it relies on every group having a non-null
        // list, even before any page is loaded.
        return getGroup(i).getData().size();
    }

    @Override
    public DepositeRecordListBean getChild(int i, int i1) {
        return getGroup(i).getData().get(i1);
    }

    @Override
    public long getChildId(int i, int i1) {
        // The id is the row's index within its group, so it is not tied to a record and changes
        // when records are replaced.
        return i1;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates and tags a new holder only when no recycled row is offered; a recycled row
        // reuses the holder stored in its tag.
        if (view == null) {
            view = getInflater().inflate(R.layout.wisdom_activity_deposit_record_item, viewGroup, false);
            viewHolder  = new ViewHolder(view);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        DepositeRecordListBean DateBean = getChild(i, i1);//获取item的数据
        viewHolder.tvTitle.setText(DateBean.getTitle());
        viewHolder.tvDprTime.setText(ParserUtils.formartDate(DateBean.getCreateTime()));
        viewHolder.tvDprPrice.setText(DateBean.getMoney());
        return view;
    }

    public void updateChild(int groupPosition, boolean isAdd, List<DepositeRecordListBean> list) {
        List<DepositeRecordListBean> data = getGroup(groupPosition).getData();
        // With isAdd false the group's records are replaced, with true they are appended: 10
        // existing records plus a page of 10 gives 20 when appending and 10 when replacing.
        if (!isAdd) {
            data.clear();
        }
        data.addAll(list);
        notifyDataSetChanged();

    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_dpr_time)
        TextView tvDprTime;
        @BindView(R.id.tv_dpr_price)
        TextView tvDprPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
