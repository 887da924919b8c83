/*
 * A generic list adapter base that keeps items of type T in one list and binds them to rows
 * inflated from one layout resource. Subclasses build a holder of type V from a new row in
 * onCreateViewHolder and fill it per item in onBindViewHolder. getView inflates a row only when
 * the list offers no recycled one. Data changes go through addRefresh or addRefreshAll, which both
 * notify the list.
 */
package com.zalravo.dispatch.wisdomold;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ABaseAdapter<V , T> extends BaseAdapter {

    private int mLayout;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<T> mData = new ArrayList<>();

    public ABaseAdapter(Context context, int layout){
        this.mContext = context;
        this.mLayout = layout;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     *
     * @param t
     * @param refresh  true:刷新/false：添加
     */
    public void addRefresh(T t , boolean refresh){
        // With refresh true the list is cleared first, so t replaces everything; with false it is
        // appended, e.g. two items plus one gives three.
        if(refresh) mData.clear();
        mData.add(t);
        notifyDataSetChanged();
    }
    public void addRefreshAll(List<T> t , boolean refresh){
        if(refresh) mData.clear();
        mData.addAll(t);
        notifyDataSetChanged();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Returns the live backing list, so edits made through it reach the screen only after
     * notifyDataSetChanged.
     */
    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return  mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when earlier items are removed or inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        V holdView = null;
        // A new row gets its holder stored as its tag; a recycled row's tag is cast back to V, so
        // recycled rows must come from this adapter.
        if(convertView == null){
            convertView = mInflater.inflate(mLayout , parent , false);
            holdView = onCreateViewHolder(convertView);
            convertView.setTag(holdView);
        }else {
            holdView = (V) convertView.getTag();
        }
        onBindViewHolder(holdView , getItem(position) , position);
        return convertView;
    }

    public abstract V onCreateViewHolder(View itemView);
    public abstract void onBindViewHolder(V holdView, T mData, int position);

}
