/*
 * Base screen for a pull-to-refresh list. onCreate inflates the layout, binds the toolbar and list
 * with ButterKnife, then builds the subclass's adapter and registers this activity as the list's
 * refresh listener. A pull down calls the subclass's onRefresh and a pull up calls onLoadMore.
 * Subclasses end either gesture by calling complete once their data arrives.
 */
package com.zalravo.dispatch.wisdomold.trade;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalravo.dispatch.R;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * T is the adapter type that createAdapter builds and getAdapter returns.
 */
public abstract class ARefreshListActivity<T extends BaseAdapter> extends AbstractUIMVPActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    @BindView(R.id.trade_detail_base_tool_bar)
    BaseUIToolber tradeDetailBaseToolBar;

    @BindView(R.id.lv_content)
    PullToRefreshListView lv_content;

    private T mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_trade_list_activity);
        ButterKnife.bind(this);
        // Runs after bind because initData uses lv_content, which is null until then.
        initData();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only the toolbar gets the title; the window title is left alone because super is not
        // called. The null check ignores calls made before the views are bound.
        if (tradeDetailBaseToolBar != null){
            tradeDetailBaseToolBar.setTitle(title.toString());
        }
    }

    private void initData() {
        mAdapter = createAdapter();
        lv_content.setAdapter(mAdapter);
        lv_content.setOnRefreshListener(this);
        // BOTH allows pulling from the top and from the bottom, so either callback below can fire.
        lv_content.setMode(PullToRefreshBase.Mode.BOTH);
    }

    public void autoRefresh(){
        lv_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                lv_content.setRefreshing();
            }
        },200);
    }

    public abstract T createAdapter();

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        onRefresh();
    }

    public abstract void onRefresh();

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        onLoadMore();
    }

    /**
     * Does nothing by default; subclasses that support paging override it.
     */
    public void onLoadMore() {}

    public T getAdapter(){
        return mAdapter;
    }

    public ListView getLvRefresh(){
        return lv_content.getRefreshableView();
    }

    /**
     * Ends the refresh indicator 500 ms after the call. Both success and error paths in subclasses
     * call it.
     */
    public void complete(){
        lv_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                lv_content.onRefreshComplete();
            }
        }, 500);
    }

}
