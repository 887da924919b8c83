/*
 * A base screen for an expandable list of groups with pull-to-refresh. It inflates
 * wisdom_group_base_activity, routes pull-down and pull-up to the abstract onRefresh and
 * onPullUpToRefres, and installs the adapter returned by createAdapter. Only one group stays open:
 * expanding a group collapses the previous one, stores its position in mLastExpandedGroupPosition
 * and calls onRefresh, which subclasses use to load that group's children. Pulling is limited to
 * manual refresh until a group is expanded, and then both directions are enabled.
 */
package com.zalravo.dispatch.wisdomold;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.zalravo.dispatch.R;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

import java.util.List;

/**
 * description： 有组的父类 例如 油品奖励
 * 布局文件 ， wisdom_group_base_activity ； wisdom_group_item
 *
 * @param <T> adapter  必须继承AGroupBaseAdapter
 */
public abstract class AGroupBaseActivity<T extends AGroupBaseAdapter> extends AbstractUIMVPActivity
        implements ExpandableListView.OnGroupExpandListener,
        ExpandableListView.OnChildClickListener{

    protected PullToRefreshExpandableListView elvGroupBase;
    protected ImageView iv_icon_nodata;
    protected BaseUIToolber wisdomGroupBaseToolBar;
    /**
     * Position of the most recently expanded group; it starts at 0, so before any expansion it
     * points at the first group.
     */
    protected int mLastExpandedGroupPosition;

    private T mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_group_base_activity);
        // Binding runs before initView, and initView then also looks the views up by id.
        ButterKnife.bind(this);
        initView();
        // init must follow initView because it sets the adapter on elvGroupBase, which initView
        // assigns.
        init();
    }

    //1:初始化界面
    private void initView() {
        elvGroupBase = (PullToRefreshExpandableListView) findViewById(R.id.elvGroupBase);
        iv_icon_nodata = (ImageView) findViewById(R.id.iv_icon_nodata);
        wisdomGroupBaseToolBar = (BaseUIToolber) findViewById(R.id.wisdom_group_base_tool_bar);

        elvGroupBase.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                AGroupBaseActivity.this.onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                AGroupBaseActivity.this.onPullUpToRefres();
            }
        });
        // MANUAL_REFRESH_ONLY keeps the user from pulling while no group is open; onGroupExpand
        // switches the mode to BOTH.
        elvGroupBase.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        //条目点击事件
        elvGroupBase.getRefreshableView().setOnChildClickListener(this);
        // 用于设置组 的隐藏和显示
        elvGroupBase.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Any header click hides the no-data image and disables pulling again; returning
                // false lets the list expand or collapse the group as usual.
                iv_icon_nodata.setVisibility(View.GONE);
                elvGroupBase.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
                return false;
            }
        });
        // 组展开的时候还要给条目赋值
        elvGroupBase.getRefreshableView().setOnGroupExpandListener(this);
        // 隐藏自带的组点击图标
        elvGroupBase.getRefreshableView().setGroupIndicator(null);
    }

    private void init() {
        mAdapter = createAdapter();
        elvGroupBase.getRefreshableView().setAdapter(mAdapter);
    }

    //2.创建adapter

    /**
     * 创建一个adapter 继承 AGroupBaseAdapter
     *
     * @return adapter
     */
    public abstract T createAdapter();

    //3：对外的几个API

    public void autoRefresh() {
        // Posts setRefreshing(true) to run 500 ms later on the list's UI thread instead of calling
        // it at once.
        elvGroupBase.postDelayed(new Runnable() {
            @Override
            public void run() {
                elvGroupBase.setRefreshing(true);
            }
        }, 500);
    }

    public void onRefreshComplete() {
        elvGroupBase.onRefreshComplete();
    }

    //4:刷新回调 当调用 autoRefresh() 的时候会回调出来
    public abstract void onRefresh();

    //5:加载更多的回调
    public abstract void onPullUpToRefres();

    //6:实例化adapter
    public T getAdapter() {
        return mAdapter;
    }

    //7:组展开的 监听
    @Override
    public void onGroupExpand(int groupPosition) {
        // Collapsing the previous group keeps at most one group open; when the same group is
        // expanded again, nothing is collapsed.
        if (groupPosition != mLastExpandedGroupPosition) {
            elvGroupBase.getRefreshableView().collapseGroup(mLastExpandedGroupPosition);
        }
        mLastExpandedGroupPosition = groupPosition;
        // When the group is open, page 1 of its data is requested and pulling up for more pages is
        // enabled.
        if (elvGroupBase.getRefreshableView().isGroupExpanded(groupPosition)) {
            onRefresh();
            elvGroupBase.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    /**
     * Shows the no-data image for a null or empty list and hides it otherwise; the raw List
     * accepts any element type.
     */
    public void setNoDataBackGround(List date) {
        if (date != null && date.size() > 0) {
            iv_icon_nodata.setVisibility(View.GONE);
        } else {
            iv_icon_nodata.setVisibility(View.VISIBLE);
        }
    }
}
