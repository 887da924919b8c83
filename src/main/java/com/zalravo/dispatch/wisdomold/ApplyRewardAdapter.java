/*
 * Adapts month groups of reward records for an expandable list. Each group is an AGroupData whose
 * title is formatted for its header and whose data list holds the loaded records. updateChild is
 * how pages of records enter a group, and the child methods read from that same list, so counts
 * and rows stay in step after notifyDataSetChanged. Each child row shows the highlighted reward
 * amount with a unit suffix, the settle time, the type text and a business type line.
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
import com.zalravo.wisdom.RApplyReward;

import java.util.List;

public class ApplyRewardAdapter extends AGroupBaseAdapter<AGroupData<RApplyReward>> {

  public ApplyRewardAdapter(Context context) {
    super(context, true);
  }

  @Override
  public void bindGroupData(AGroupBaseAdapter.GroupHolderView groupHolderView,
      AGroupData<RApplyReward> mGroupDataBeanList) {
    // The raw group title is passed through ParserUtils.judgmentMonth before it is displayed.
    String month = ParserUtils.judgmentMonth(mGroupDataBeanList.getTitle());
    groupHolderView.tvTitle.setText(month);
  }

  /**
   * With isNextIndex false the group's list is emptied first, so a group holding 20 records that
   * receives a first page of 10 ends with 10; with true the same page gives 30. mChildDatas must
   * not be null, since addAll rejects a null collection.
   */
  public void updateChild(int groupPosition, boolean isNextIndex, List<RApplyReward> mChildDatas) {
    List<RApplyReward> dataBeans = getGroup(groupPosition).getData();
    if (!isNextIndex) {
      dataBeans.clear();
    }
    dataBeans.addAll(mChildDatas);
    notifyDataSetChanged();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return getGroup(groupPosition).getData().size();
  }

  @Override
  public RApplyReward getChild(int groupPosition, int childPosition) {
    return getGroup(groupPosition).getData().get(childPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // The position serves as the id, so ids are unique only within one group.
    return childPosition;
  }

  @Override
  public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
      ViewGroup parent) {
    ChildHondView childHondView;
    // Holder fields are looked up once per inflated row and cached in its tag, so recycled rows
    // skip findViewById.
    if (convertView == null) {
      convertView = getInflater().inflate(R.layout.wisdom_activity_apply_reward_item, parent, false);
      childHondView = new ChildHondView();
      childHondView.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
      childHondView.tv_present_price = (TextView) convertView.findViewById(R.id.tv_present_price);
      childHondView.tv_present_time = (TextView) convertView.findViewById(R.id.tv_present_time);
      childHondView.tvType=(TextView) convertView.findViewById(R.id.tvType);
      convertView.setTag(childHondView);
    } else {
      childHondView = (ChildHondView) convertView.getTag();
    }
    RApplyReward child = getChild(groupPosition, childPosition);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    // The colour and bold spans cover the whole amount text; the unit character is appended after
    // it without styling.
    SpannableString  spannableString = new SpannableString(child.getRealRewardMoney());
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FB6B40")), 0,
        spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    //金额设置为粗体
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    SpannableString spannableString1 = new SpannableString("元");
    spannableStringBuilder.append(spannableString).append(spannableString1);
    childHondView.tv_present_price.setText(spannableStringBuilder);
    childHondView.tv_present_time.setText(ParserUtils.formartDate1(child.getSettleTime()));
    childHondView.tv_title.setText(child.getTypeText());
    String businessTypeStr1 = child.getBusinessTypeStr();
    // An empty or null business type falls back to a fixed default label. Visibility is set in
    // both branches, so a reused row is always shown.
    if(TextUtils.isEmpty(businessTypeStr1)){
      childHondView.tvType.setVisibility(View.VISIBLE);
      childHondView.tvType.setText("业务类型: 汽运");
    }else{
      childHondView.tvType.setVisibility(View.VISIBLE);
      childHondView.tvType.setText("业务类型: "+businessTypeStr1);
    }
    return convertView;
  }

  /**
   * Caches the four text views of one row for reuse through the view tag.
   */
  static class ChildHondView {
    TextView tv_title;
    TextView tv_present_price;
    TextView tv_present_time;
    TextView tvType;
  }
}
