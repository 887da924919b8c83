/*
 * Shows a list of items of type T in a popup below an anchor view, dims the owning Activity's
 * window while it is open, and reports the tapped item through ICallBack. The caller supplies the
 * callback for the row label, the selection and the dismissal. Without a callback, rows show no
 * text and a tap only closes the popup. Every way of closing goes through the overridden dismiss,
 * which restores the window's opacity.
 */
package com.zalravo.dispatch.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalravo.dispatch.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog<T> extends PopupWindow implements AdapterView.OnItemClickListener {

    protected Context context;
    protected View itemView;
    protected List<T> mData = new ArrayList<>();
    protected ListView lvContent;
    protected SelectDialog<T>.SelectAdapter adapter;

    private ICallBack<T> callBack ;

    /**
     * getShowContent supplies each row's label, and onItemClick receives the chosen item after the
     * popup has started closing. onDismiss runs on every dismissal, including the one that comes
     * with a selection.
     */
    public interface ICallBack<T> {
        String getShowContent(T t);
        void onItemClick(T t);
        void onDismiss();
    }

    public SelectDialog(Context context) {
        super(context);
        this.context = context;
        itemView = LayoutInflater.from(context).inflate(R.layout.dialog_select_view, null, false);
        setContentView(itemView);
        // Tapping the content area outside the list rows closes the popup.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The background drawable is set together with focusable and outside-touchable so that
        // touches outside the popup close it.
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        setBackgroundDrawable(dw);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);

        adapter = new SelectAdapter();

        lvContent = itemView.findViewById(R.id.lvContent);
        lvContent.setOnItemClickListener(this);
        lvContent.setAdapter(adapter);
    }

    public SelectDialog setCallBack(ICallBack<T> callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Appends to the items already held instead of replacing them, so calling it twice shows both
     * lists. A null list throws.
     */
    public SelectDialog setData(List<T> data) {
        mData.addAll(data);
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Places the popup below parent and dims the Activity window to half opacity. dismiss sets it
     * back to 1.
     */
    public void show(View parent) {
        showAsDropDown(parent);
        backgroundAlpha(0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Only an Activity context has a window to dim. With any other context the screen is left
        // unchanged.
        if (this.context instanceof Activity) {
            final Window window = ((Activity) this.context).getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = bgAlpha; // 0.0-1.0
            window.setAttributes(lp);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long pos2) {
        // Dismissing first means onDismiss fires and the dimming is lifted before onItemClick
        // receives the item.
        dismiss();
        if (callBack != null) {
            T t = adapter.getItem(pos);
            callBack.onItemClick(t);
        }
    }

    @Override
    public void dismiss() {
        if (callBack != null)  callBack.onDismiss();
        backgroundAlpha(1f);
        super.dismiss();
    }

    class SelectAdapter extends BaseAdapter {
        @Override
        public int getCount() { return mData.size(); }
        @Override
        public T getItem(int i) { return mData.get(i); }
        @Override
        public long getItemId(int i) {
            return i;
        }
        class Item {
            public TextView tv;
        }
        /**
         * Reuses a recycled row view together with the TextView holder cached in its tag. The
         * label is fetched from the callback every time a row is bound.
         */
        @Override
        public View getView(int position, View parentView, ViewGroup parent) {
            View view;
            Item item;
            if (null == parentView) {
                item = new Item();
                view = LayoutInflater.from(context).inflate(R.layout.dialog_select_adapter, parent, false);
                item.tv = view.findViewById(com.zalravo.ui.R.id.tvContent);
                view.setTag(item);
            } else {
                view = parentView;
                item = (Item) view.getTag();
            }
            if (callBack != null) item.tv.setText(callBack.getShowContent(getItem(position)));
            return view;
        }
    }
}
