/*
 * Supplies the footer layout and the ids of its loading, failed and finished views, which
 * LoadMoreView shows one at a time as the list's load-more state changes.
 */
package com.zalravo.refresh;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.zalravo.R;

/**
 * 列表底部的加载更多：加载中、加载失败（点击重试）、没有更多数据
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.base_load_more_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
