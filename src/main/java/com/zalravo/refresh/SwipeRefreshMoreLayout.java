/*
 * Wraps a pull-to-refresh RecyclerView list in a FrameLayout, drives a BaseQuickAdapter and
 * forwards gestures to an OnLoadingListener. A pull-down reaches onRefresh and load-more reaches
 * onLoadMoreRequested, which call onRefreshUI and onLoadMoreUI. The caller then reports back
 * through onRefreshCompale, onLoadAllCompale or onLoadMoreFail, which update the adapter, stop the
 * spinner after a delay and install the empty view. setAdapter must come first, because most
 * setters do nothing while no adapter is set. Delayed tasks are kept in pendingRunnables so they
 * can be cancelled on detach.
 */
package com.zalravo.refresh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 带下拉刷新 的 RecyclerView
 */

public class SwipeRefreshMoreLayout extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    protected BaseQuickAdapter pullToRefreshAdapter;
    /**
     * Delay in milliseconds before the spinner is stopped or an auto refresh starts.
     */
    protected long time = 250;
    /**
     * Default layout installed as the empty view when emptyView is null.
     */
    protected int emptyLayout = R.layout.base_list_empty_view;
    protected View emptyView;
    protected SpaceItemDecoration itemDecoration;
    /**
     * Tasks posted with postDelayed that have not run yet. Each task removes itself when it runs,
     * and onDetachedFromWindow cancels the rest.
     */
    private final List<Runnable> pendingRunnables = new ArrayList<>();

    public SwipeRefreshMoreLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public SwipeRefreshMoreLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeRefreshMoreLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SwipeRefreshMoreLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates the layout into this view, so both children are then found by id within it.
        inflate(getContext(), R.layout.base_refresh_more_layout, this);
        mSwipeRefreshLayout = findView(R.id.base_refresh);
        mRecyclerView = findView(R.id.base_list);
    }

    public void setAdapter(final BaseQuickAdapter quickAdapter, boolean isMore) {
        if (quickAdapter == null) return;
        pullToRefreshAdapter = quickAdapter;
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#3c75ed"));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Replaces any earlier layout manager with one that swallows IndexOutOfBoundsException
        // during layout.
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        pullToRefreshAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        pullToRefreshAdapter.bindToRecyclerView(mRecyclerView);

        // Pads this layout by the x10 dimension on the left and right, and uses the same size as
        // the gap between items.
        int x10 = getResources().getDimensionPixelOffset(R.dimen.x10);
        setPadding(x10, 0, x10, 0);
        addItemDecoration(R.dimen.x10);

        if (isMore) {
            // Load-more is wired only when isMore is true, with CustomLoadMoreView as the footer.
            pullToRefreshAdapter.setOnLoadMoreListener(this, mRecyclerView);
            pullToRefreshAdapter.disableLoadMoreIfNotFullPage();
            pullToRefreshAdapter.setLoadMoreView(new CustomLoadMoreView());
        }
    }

    public void addItemDecoration(int value){
        addItemDecorationSize(getResources().getDimensionPixelOffset(value));
    }
    public void addItemDecorationSize(int space){
        // Only one decoration instance is kept and updated. Removing it before adding it keeps it
        // from being added twice, so calls with 10 and then 20 px leave one gap of 20 px.
        if(itemDecoration == null){
            itemDecoration = new SpaceItemDecoration(space);
        }
        itemDecoration.setSpace(space);
        RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null) return;
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
    }

    public void setEmptyView(int layout) {
        if (pullToRefreshAdapter == null) return;
        // The layout is only stored here; showEmptyView applies it later. A view set through the
        // other overload wins over this layout. The call is ignored while no adapter is set.
        emptyLayout = layout;
    }

    public void setEmptyView(View view) {
        if (pullToRefreshAdapter == null) return;
        emptyView = view;
    }

    public void setPaddingContent(int left, int top, int right, int bottom) {
        RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null) return;
        recyclerView.setPadding(left, top, right, bottom);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null) return;
        recyclerView.setLayoutManager(layout);
    }

    private <T extends View> T findView(@IdRes int id) {
        return super.findViewById(id);
    }

    @Override
    public void onRefresh() {
        if (pullToRefreshAdapter == null) return;
        // Load-more is switched off during a pull refresh and switched back on by onRefreshCompale
        // when the refresh result arrives.
        pullToRefreshAdapter.setEnableLoadMore(false);
        if (mListener != null) {
            mListener.onRefreshUI();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mListener != null) {
            mListener.onLoadMoreUI();
        }
    }

    protected OnLoadingListener mListener;

    public void setOnLoadingListener(OnLoadingListener listener) {
        mListener = listener;
    }

    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        if (pullToRefreshAdapter == null) return;
        pullToRefreshAdapter.setOnItemChildClickListener(listener);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (pullToRefreshAdapter == null) return;
        pullToRefreshAdapter.setOnItemClickListener(listener);
    }

    public void onLoadAllCompale() {
        if (pullToRefreshAdapter == null) return;
        // Marks that no more pages exist, then stops the spinner and shows the empty view if the
        // list has no data.
        pullToRefreshAdapter.loadMoreEnd();
        closeRefresh();
        showEmptyView();
    }

    public void onLoadMoreFail() {
        if (pullToRefreshAdapter == null) return;
        pullToRefreshAdapter.loadMoreFail();
        closeRefresh();
        showEmptyView();
    }

    public void onRefreshCompale(List list, boolean isLoadMore) {
        if (pullToRefreshAdapter == null) return;
        // A null result is treated as an empty page, so the adapter always gets a list.
        if (list == null) {
            list = new ArrayList(0);
        }
        // A load-more page is appended and only ends the load-more state. The refresh spinner and
        // the empty view are handled only on the refresh path.
        if (isLoadMore) {
            pullToRefreshAdapter.addData(list);
            pullToRefreshAdapter.loadMoreComplete();
        } else {
            pullToRefreshAdapter.setNewData(list);
            pullToRefreshAdapter.setEnableLoadMore(true);
            closeRefresh();
            showEmptyView();
        }
    }

    private void closeRefresh() {
        Runnable closeTask = new Runnable() {
            @Override
            public void run() {
                // The task removes itself so the list holds only tasks that have not run yet.
                pendingRunnables.remove(this);
                removeCallbacks(this);
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }
        };
        pendingRunnables.add(closeTask);
        postDelayed(closeTask, time);
    }

    private void showEmptyView() {
        if (pullToRefreshAdapter == null) return;
        List data = pullToRefreshAdapter.getData();
        if (data == null || data.isEmpty()) {
            // The empty view is installed only once. When the adapter already has one, later
            // setEmptyView values are not applied.
            if (pullToRefreshAdapter.getEmptyView() == null) {
                if (emptyView == null) {
                    pullToRefreshAdapter.setEmptyView(emptyLayout);
                } else {
                    pullToRefreshAdapter.setEmptyView(emptyView);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the tasks still waiting, so none of them touches the refresh layout after the
        // view leaves the window.
        for (Runnable r : pendingRunnables) {
            removeCallbacks(r);
        }
        pendingRunnables.clear();
        super.onDetachedFromWindow();
    }

    public void onAutoRefresh() {
        // Skips when the spinner is already showing.
        if (mSwipeRefreshLayout.isRefreshing()) return;
        Runnable autoTask = new Runnable() {
            @Override
            public void run() {
                pendingRunnables.remove(this);
                removeCallbacks(this);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
                // onRefreshUI is called directly because setting refreshing from code does not
                // fire the OnRefreshListener, so onRefresh and its load-more toggle do not run
                // here.
                if (mListener != null) {
                    mListener.onRefreshUI();
                }
            }
        };
        pendingRunnables.add(autoTask);
        postDelayed(autoTask, time);
    }

    public void setForbidRefreshLayout(boolean forbid) {
        // Disabling the SwipeRefreshLayout turns off the pull-down gesture.
        mSwipeRefreshLayout.setEnabled(!forbid);
    }

    public interface OnLoadingListener {
        void onRefreshUI();

        void onLoadMoreUI();
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public void setSpace(int space) {
            this.space = space;
        }

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item except the one at position 0 gets space above it. With a space of 10 px,
            // items 0, 1 and 2 get top offsets of 0, 10 and 10.
            int i = parent.getChildPosition(view);
            if (i == 0) {

            } else {
                outRect.top = space;
            }
        }
    }

    public static class WrapContentLinearLayoutManager extends LinearLayoutManager {
        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public WrapContentLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // An IndexOutOfBoundsException during layout is printed and dropped instead of being
            // thrown out of the layout pass.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

    }
}
