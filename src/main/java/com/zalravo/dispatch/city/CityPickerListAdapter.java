/*
 * Backs a picker page's ListView with area rows, each showing the area's name, and colors one
 * selected row differently from the rest. refershData swaps the whole list and toggleSelected
 * moves the highlight.
 */
package com.zalravo.dispatch.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalravo.city.RCityPickerAreaBean;
import com.zalravo.dispatch.R;

import java.util.ArrayList;
import java.util.List;

class CityPickerListAdapter extends BaseAdapter {
    public Context context;
    public List<RCityPickerAreaBean> mAreaBeanListData;

    /**
     * -1 means no row is highlighted.
     */
    private int currentSelectedPostion = -1;

    public CityPickerListAdapter(Context context) {
        mAreaBeanListData = new ArrayList<>(30);
        this.context = context;
    }

    /**
     * Null clears the rows but keeps the old selected index; a non-null list replaces the rows and
     * clears the selection.
     */
    public void refershData(List<RCityPickerAreaBean> mDatas) {
        mAreaBeanListData.clear();
        if (null != mDatas) {
            currentSelectedPostion = -1;
            mAreaBeanListData.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mAreaBeanListData.size();
    }

    @Override
    public RCityPickerAreaBean getItem(int position) {
        return mAreaBeanListData.get(position);
    }

    /**
     * Out-of-range positions are ignored; tapping the selected row again keeps it selected, so
     * this sets rather than toggles.
     */
    public void toggleSelected(int position) {
        if (position < 0 || position >= getCount()) {
            return;
        }
        currentSelectedPostion = position;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are inflated once and recycled, with the holder kept in the view's tag to skip the
        // lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.city_item_adpter, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.item_tvname = (TextView) convertView.findViewById(R.id.item_tvname);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RCityPickerAreaBean cityPickerAreaBean = mAreaBeanListData.get(position);
        viewHolder.item_tvname.setText(cityPickerAreaBean.getAreaNm());
        // Recycled views must have their color set in both branches, or a reused row would keep an
        // old highlight.
        if (currentSelectedPostion == position) {
            viewHolder.item_tvname.setTextColor(context.getResources().getColor(R.color.color_3ca9ed));
        } else {
            viewHolder.item_tvname.setTextColor(context.getResources().getColor(R.color.color_636363));
        }
        return convertView;
    }

    static class ViewHolder {
        private TextView item_tvname;

    }
}
