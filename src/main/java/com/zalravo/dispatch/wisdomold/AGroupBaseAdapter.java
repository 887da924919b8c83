/*
 * An expandable-list adapter base that holds one T per group and draws each group header from
 * wisdom_group_item, leaving the header text and all child handling to subclasses. Headers show an
 * icon for the expanded state. When the constructor flag is true, they also show a total-money
 * label, visible only while group 0 is expanded. The label of the view that last drew group 0 is
 * kept so a screen can write the total through getMchildView.
 */
package com.zalravo.dispatch.wisdomold;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravo.dispatch.R;

import java.util.ArrayList;
import java.util.List;

public abstract class AGroupBaseAdapter<T> extends BaseExpandableListAdapter{

    private Context mContext;
    private LayoutInflater mInflater;
    private List<T> mData = new ArrayList<>();
    /**
     * When false, getGroupView never changes the total label's visibility.
     */
    private boolean mFlag;//是否显示或隐藏 总计
    //第一组的总金额合计控件
    private TextView mTvTotalMoney;

    public AGroupBaseAdapter(Context context, boolean isShowTotalMonney){
        mFlag = isShowTotalMonney;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Same rule as onRefreshList for one group: refresh true replaces all groups with t, false
     * appends it.
     */
    public void onRefresh(T t, boolean refresh) {
        if (refresh) mData.clear();
        mData.add(t);
        notifyDataSetChanged();
    }

    public void onRefreshList(List<T> t, boolean refresh) {
        //true 不在上次操作上数据继续添加 false 会在上次的基础数据上 继续添加
        if (refresh) mData.clear();
        mData.addAll(t);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public T getGroup(int groupPosition) {
        // An empty list yields null instead of an exception, and ApplyOilActivity.onRefresh checks
        // for that null; on a non-empty list an out-of-range position still throws.
        if (mData.size() == 0) {
            return null;
        }
        return mData.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolderView groupHolderView = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.wisdom_group_item, parent, false);
            groupHolderView = new GroupHolderView();
            // tvTitle is read from the com.zalravo.ui resource package, unlike the other two ids.
            groupHolderView.tvTitle = (TextView) convertView.findViewById(com.zalravo.ui.R.id.tvTitle);
            groupHolderView.ivIcon = (ImageView) convertView.findViewById(R.id.ivIcon);
            groupHolderView.tvTotalMoney = (TextView) convertView.findViewById(R.id.tvTotalMoney);
            convertView.setTag(groupHolderView);
        } else {
            groupHolderView = (GroupHolderView) convertView.getTag();
        }
        // The stored label is updated each time group 0 is drawn, so it follows whichever recycled
        // header view currently shows group 0.
        if(groupPosition == 0){
            // mTvTotalMoney stays null until group 0 has been drawn at least once.
            mTvTotalMoney = groupHolderView.tvTotalMoney;
        }
        // Uses wisdom_botoom for an expanded group and wisdom_right for a collapsed one.
        groupHolderView.ivIcon.setImageResource(isExpanded ? R.mipmap.wisdom_botoom : R.mipmap.wisdom_right);
        if (mFlag) {
            //group条目显示隐藏 总计
            if (groupPosition == 0 && isExpanded) {
                groupHolderView.tvTotalMoney.setVisibility(View.VISIBLE);
            } else {
                groupHolderView.tvTotalMoney.setVisibility(View.GONE);
            }
        }
        // getGroup returns null only for an empty list, where the list asks for no group views.
        bindGroupData(groupHolderView, getGroup(groupPosition));

        return convertView;
    }

    public TextView getMchildView() {
        return mTvTotalMoney;
    }

    public abstract void bindGroupData(GroupHolderView groupHolderView, T t);

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child clicks reach the activity's onChildClick.
        return true;
    }

    public static class GroupHolderView {
        public TextView tvTitle;
        public TextView tvTotalMoney;
        public ImageView ivIcon;
    }
}
