/*
 * Binds month groups of oil reward records. Each group is an AGroupData whose title is formatted
 * by ParserUtils.judgmentMonth for the header and whose data list supplies the children. The
 * constructor turns on the base adapter's group-0 total label. updateChild writes a loaded page
 * into one group's children, and getChildView draws each record with its styled amount, settle
 * time, type text and business type.
 */
package com.zalravo.dispatch.wisdomold;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.wisdom.ReqApplyOilV1;

import java.util.List;

public class ApplyOilAdapter extends AGroupBaseAdapter<AGroupData<ReqApplyOilV1>> {

    public ApplyOilAdapter(Context context) {
        // true turns on the total label, shown on group 0 while it is expanded.
        super(context, true);
    }

    @Override
    public void bindGroupData(GroupHolderView groupHolderView, AGroupData<ReqApplyOilV1> aGroupData) {
        String month = aGroupData.getTitle();
        month = ParserUtils.judgmentMonth(month);
        groupHolderView.tvTitle.setText(month);
    }

    public void updateChild(int mLastExpandedGroupPosition, boolean isAppend, List<ReqApplyOilV1> rootArray) {
        // Precondition: at least one group is loaded, because getGroup returns null when the
        // adapter is empty.
        AGroupData<ReqApplyOilV1> group = getGroup(mLastExpandedGroupPosition);
        List<ReqApplyOilV1> data = group.getData();
        // isAppend false replaces the month's children; true adds after them, e.g. 10 loaded rows
        // plus a second page of 10 gives 20.
        if(!isAppend)data.clear();
        data.addAll(rootArray);
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Children are counted from the group's own list, so a month that has not been loaded yet
        // has no children.
        return getGroup(groupPosition).getData().size();
    }

    @Override
    public ReqApplyOilV1 getChild(int groupPosition, int childPosition) {

        return getGroup(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within a group, so the same id repeats across groups.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHondView childHondView = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.wisdom_activity_apply_oil_item, parent, false);
            childHondView = new ChildHondView();
            childHondView.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            childHondView.tv_present_price = (TextView) convertView.findViewById(R.id.tv_present_price);
            childHondView.tv_present_time = (TextView) convertView.findViewById(R.id.tv_present_time);
            childHondView.tvType = (TextView) convertView.findViewById(R.id.tvType);
            convertView.setTag(childHondView);
        } else {
            childHondView = (ChildHondView) convertView.getTag();
        }
        ReqApplyOilV1 child = getChild(groupPosition, childPosition);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The amount is coloured and bold across its whole length, and the "元" suffix is appended
        // without styling.
        SpannableString sBuffer = new SpannableString(child.getRealRewardMoney());
        sBuffer.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6B40")), 0, sBuffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sBuffer.setSpan(new StyleSpan(Typeface.BOLD), 0, sBuffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString sPart = new SpannableString("元");
        stringBuilder.append(sBuffer).append(sPart);
        childHondView.tv_present_price.setText(stringBuilder);
        childHondView.tv_present_time.setText(ParserUtils.formartDate1(child.getSettleTime()));
        childHondView.tv_title.setText(child.getTypeText());

        String businessTypeStr = child.getBusinessTypeStr();
        // An empty business type falls back to "汽运". Both branches set the label visible, which
        // also resets a recycled row.
        if(TextUtils.isEmpty(businessTypeStr)){
            childHondView.tvType.setVisibility(View.VISIBLE);
            childHondView.tvType.setText("业务类型: 汽运");
        }else {
            childHondView.tvType.setVisibility(View.VISIBLE);
            childHondView.tvType.setText("业务类型: "+businessTypeStr);
        }
        return convertView;
    }

    static class ChildHondView {
        TextView tv_present_price;
        TextView tv_present_time;
        TextView tv_title;
        TextView tvType;
    }
}
