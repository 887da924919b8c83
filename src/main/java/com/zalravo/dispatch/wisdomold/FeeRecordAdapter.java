/*
 * Adapter for the month-grouped fee record list. Each group is an AGroupData whose title is a
 * month string and whose data list holds that month's records. Group rows show the month as
 * formatted by ParserUtils.judgmentMonth. Child rows show the amount, settle time, type text and
 * business type of one record. FeeRecordActivity fills a group through updateChild after each page
 * arrives.
 */
package com.zalravo.dispatch.wisdomold;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.wisdom.FeeRecordListResp;

import java.util.List;

public class FeeRecordAdapter extends AGroupBaseAdapter<AGroupData<FeeRecordListResp>> {

    public FeeRecordAdapter(Context context) {
        super(context, true);
    }

    @Override
    public void bindGroupData(GroupHolderView holder, AGroupData<FeeRecordListResp> data) {

        String month= ParserUtils.judgmentMonth(data.getTitle());

        holder.tvTitle.setText(month);

    }

    /**
     * Clears the group's list first when isaddAll is false, then appends data; a 10-row group
     * receiving 10 rows ends with 10 rows on a refresh and 20 on a load-more. data must not be
     * null, since addAll would throw.
     */
    public void updateChild(int groupPostion, boolean isaddAll, List<FeeRecordListResp> data) {
        List<FeeRecordListResp> list = getGroup(groupPostion).getData();
        if (!isaddAll) {
            list.clear();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Child counts and children are read straight from the group's data list, so they follow any
     * change that updateChild makes to it.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).getData().size();
    }

    @Override
    public FeeRecordListResp getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getData().get(childPosition);
    }

    /**
     * Ids are positions inside one group, so the same id repeats across groups.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHondView childHondView;
        // Reuses a recycled row and its cached holder; only a fresh row is inflated and has its
        // four views looked up.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.wisdom_activity_apply_server_record_item, parent, false);
            childHondView = new ChildHondView();
            childHondView.tv_title = convertView.findViewById(R.id.tv_title);
            childHondView.tv_present_price = convertView.findViewById(R.id.tv_present_price);
            childHondView.tv_present_time = convertView.findViewById(R.id.tv_present_time);
            childHondView.tvType = convertView.findViewById(R.id.tvType);
            convertView.setTag(childHondView);
        } else {
            childHondView = (ChildHondView) convertView.getTag();
        }

        FeeRecordListResp listResp = getChild(groupPosition,childPosition);

        // The amount is drawn bold in #FB6B40 and followed by a plain "元", e.g. "88.00" becomes
        // "88.00元" with only the number styled.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString span1 = new SpannableString(listResp.getSettleMoney());
        span1.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.setSpan(new StyleSpan(Typeface.BOLD), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString span2 = new SpannableString("元");
        builder.append(span1).append(span2);
        childHondView.tv_present_price.setText(builder);

        childHondView.tv_present_time.setText(ParserUtils.formartDate1(listResp.getSettleTime()));

        childHondView.tv_title.setText(listResp.getTypeText());

        // The business-type line is visible in both branches; an empty or null type text falls
        // back to "业务类型: 汽运", and otherwise the type text follows the "业务类型: " prefix.
        String sType = listResp.getTypeText();
        if(TextUtils.isEmpty(sType)){
            childHondView.tvType.setVisibility(View.VISIBLE);
            childHondView.tvType.setText("业务类型: 汽运");
        }else {
            childHondView.tvType.setVisibility(View.VISIBLE);
            childHondView.tvType.setText("业务类型: "+sType);
        }


        return convertView;
    }

    private void bindChildData(ChildHondView childHondView) {

    }

    /**
     * Holds one row's four views in the row's tag, so getChildView skips findViewById when a row
     * is reused.
     */
    static class ChildHondView {
        TextView tv_title;
        TextView tv_present_price;
        TextView tv_present_time;
        TextView tvType;
    }

}
