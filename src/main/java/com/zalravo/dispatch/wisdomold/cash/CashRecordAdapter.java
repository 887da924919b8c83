/*
 * Adapter for the month groups in CashRecordActivity. Each group is an AGroupData whose title is
 * shown through ParserUtils.judgmentMonth and whose data list holds that month's records.
 * updateChild edits that list in place and then notifies the view. The child count, the child
 * lookup and the child view all read the same list, so they reflect the change.
 */
package com.zalravo.dispatch.wisdomold.cash;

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

public class CashRecordAdapter extends AGroupBaseAdapter<AGroupData<CashRecerodListBean>> {

    public CashRecordAdapter(Context context) {
        super(context, false);
    }

    @Override
    public void bindGroupData(GroupHolderView groupHolderView, AGroupData<CashRecerodListBean> aGroupData) {
        String title = ParserUtils.judgmentMonth(aGroupData.getTitle());
        groupHolderView.tvTitle.setText(title);

    }

    /**
     * With isAdd false the list is cleared before adding, so 10 old rows plus 10 new rows leave
     * 10; with isAdd true they leave 20. datas must not be null, because addAll would throw.
     */
    public void updateChild(int group, boolean isAdd, List<CashRecerodListBean> datas) {
        List<CashRecerodListBean> childs = getGroup(group).getData();
        if (!isAdd) {
            childs.clear();
        }
        childs.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getData().size();
    }

    @Override
    public CashRecerodListBean getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions, so an id does not stay with its record when the list is
        // replaced or reordered.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHondView hondView;
        // Inflates the row and caches its view lookups only when there is no view to reuse. A
        // reused row gets its holder back from the tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.wisdom_activity_cash_record_item, parent, false);
            hondView = new ChildHondView();
            hondView.tv_title = convertView.findViewById(R.id.tv_title);
            hondView.tv_present_price = convertView.findViewById(R.id.tv_present_price);
            hondView.tv_present_time = convertView.findViewById(R.id.tv_present_time);
            convertView.setTag(hondView);
        } else {
            hondView = (ChildHondView) convertView.getTag();
        }
        CashRecerodListBean listBean = getChild(groupPosition, childPosition);
        // Money gets a currency suffix. The time goes through ParserUtils.formartDate1, a
        // different format from the one the detail screens use.
        hondView.tv_present_price.setText(listBean.getMoney() + "元");
        hondView.tv_present_time.setText(ParserUtils.formartDate1(listBean.getCreateTime()));
        hondView.tv_title.setText(listBean.getTitle());
        return convertView;
    }

    private void bindChildData(ChildHondView hondView) {

    }

    //    -----------------二级列表view------
    static class ChildHondView {
        TextView tv_present_price, tv_present_time, tv_title;

    }


}
