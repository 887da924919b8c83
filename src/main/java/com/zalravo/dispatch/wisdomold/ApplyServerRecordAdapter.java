/*
 * Supplies the group and child rows for the settlement record list. Each group is an AGroupData
 * that holds a month title and a mutable list of records. updateChild edits that list in place and
 * getChildrenCount and getChild read the same list, so counts and rows stay in step after
 * notifyDataSetChanged. A child row shows a bold coloured amount followed by a unit, the formatted
 * settle time, the type text and a business-type line.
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
import com.zalravo.wisdom.RApplyServerRecerod;

import java.util.List;

public class ApplyServerRecordAdapter extends AGroupBaseAdapter<AGroupData<RApplyServerRecerod>> {

  public ApplyServerRecordAdapter(Context context) {
    super(context, true);
  }

    @Override
    public void bindGroupData(GroupHolderView groupHolder, AGroupData<RApplyServerRecerod> item) {
        // Every title goes through ParserUtils.judgmentMonth before display, including the one
        // from the default Month in group 0.
        String time = ParserUtils.judgmentMonth(item.getTitle());
        groupHolder.tvTitle.setText(time);
    }

    /**
     * Holder stored in the inflated view's tag, so recycled rows skip the findViewById lookups.
     */
    static class ChildHondView {
    TextView tv_title;
    TextView tv_present_time;
    TextView tv_present_price;
    TextView tvType;
  }

  /**
   * With isAppend false, the group's list is emptied first. data must not be null, because addAll
   * is called on it directly.
   */
  public void updateChild(int mLastExpandedGroupPosition,boolean isAppend,List<RApplyServerRecerod> data){
      final AGroupData<RApplyServerRecerod> group = getGroup(mLastExpandedGroupPosition);
      List<RApplyServerRecerod> args = group.getData();
      if (!isAppend){
          args.clear();
      }
      args.addAll(data);
      notifyDataSetChanged();
  }
  @Override
  public int getChildrenCount(int i) {
      final AGroupData<RApplyServerRecerod> group = getGroup(i);
      return group.getData().size();
  }

  @Override
  public RApplyServerRecerod getChild(int i, int i1) {
      final AGroupData<RApplyServerRecerod> group = getGroup(i);
      return group.getData().get(i1);
  }

  @Override
  public long getChildId(int i, int i1) {
    // The child position serves as the id, so ids repeat across groups.
    return i1;
  }

  @Override
  public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
      ChildHondView childHondView ;
    if (view == null) {
        view = getInflater().inflate(R.layout.wisdom_activity_apply_server_record_item, viewGroup, false);
        childHondView = new ChildHondView();
        childHondView.tv_title = (TextView) view.findViewById(R.id.tv_title);
        childHondView.tv_present_price = (TextView) view.findViewById(R.id.tv_present_price);
        childHondView.tv_present_time = (TextView) view.findViewById(R.id.tv_present_time);
        childHondView.tvType = (TextView) view.findViewById(R.id.tvType);
        view.setTag(childHondView);
    } else {
        childHondView = (ChildHondView) view.getTag();
    }
    RApplyServerRecerod applyServerRecerod = getChild(i,i1);
    SpannableStringBuilder builder = new SpannableStringBuilder();
    // The spans cover only the amount, from 0 to its length, so the unit appended after it keeps
    // the default style: "85.00" appears bold and coloured, then a plain "元".
    SpannableString spannableString = new SpannableString(applyServerRecerod.getRealServiceMoney());
    ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#FB6B40"));
    spannableString.setSpan(what, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    SpannableString yunString = new SpannableString("元");
    builder.append(spannableString).append(yunString);
    childHondView.tv_present_price.setText(builder);
    childHondView.tv_present_time.setText(ParserUtils.formartDate1(applyServerRecerod.getSettleTime()));
    childHondView.tv_title.setText(applyServerRecerod.getTypeText());

    String businessTypeStr = applyServerRecerod.getBusinessTypeStr();
    // A null or empty business type falls back to a fixed label. Both branches set the text and
    // the visibility, so a recycled row never keeps an earlier record's line.
    if (TextUtils.isEmpty(businessTypeStr)) {
        childHondView.tvType.setVisibility(View.VISIBLE);
        childHondView.tvType.setText("业务类型: 汽运");
    } else {
        childHondView.tvType.setVisibility(View.VISIBLE);
        childHondView.tvType.setText("业务类型: " + businessTypeStr);
    }
    return view;
  }

  private void bindChildData(ChildHondView childHondView) {
  }
}
