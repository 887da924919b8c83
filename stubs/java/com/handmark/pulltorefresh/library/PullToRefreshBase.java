// Stand-in for Android-PullToRefresh (handmark) PullToRefreshBase: a vertical LinearLayout around the refreshable
// view. Pulling past the start (or end) of the content and releasing, or setRefreshing(), starts a refresh
// with the handmark rules: OnRefreshListener2 hears onPullDownToRefresh for the start and onPullUpToRefresh
// for the end; a manual refresh counts as the start (the end for PULL_FROM_END, nothing for
// MANUAL_REFRESH_ONLY). A progress bar shows at that edge until onRefreshComplete().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private final T refreshableView;
    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private OnRefreshListener2<T> listener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ProgressBar(context);
        footer = new ProgressBar(context);
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
        currentMode = mode != Mode.BOTH ? mode : Mode.PULL_FROM_START;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /**
     * This stub ignores doScroll; the handmark library uses it to decide whether to scroll the
     * refreshing header into view.
     */
    public final void setRefreshing(boolean doScroll) {
        if (!refreshing) startRefresh(currentMode);
    }

    public final void onRefreshComplete() {
        if (!refreshing) return;
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        setMode(mode);
    }

    private void startRefresh(Mode from) {
        refreshing = true;
        currentMode = from;
        (from == Mode.PULL_FROM_END || from == Mode.MANUAL_REFRESH_ONLY ? footer : header).setVisibility(VISIBLE);
        if (listener == null) return;
        if (from == Mode.PULL_FROM_START) listener.onPullDownToRefresh(this);
        else if (from == Mode.PULL_FROM_END) listener.onPullUpToRefresh(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing || !mode.permitsPullToRefresh()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (dy > touchSlop && mode.showHeader() && !refreshableView.canScrollVertically(-1)) {
                    dragging = true;
                    currentMode = Mode.PULL_FROM_START;
                } else if (dy < -touchSlop && mode.showFooter() && !refreshableView.canScrollVertically(1)) {
                    dragging = true;
                    currentMode = Mode.PULL_FROM_END;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While dragging, this stub neither moves the content nor shows the header; the library
        // pulls the view and its loading layout along with the finger.
        if (!dragging) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            float pulled = Math.abs(event.getY() - downY);
            // This stub refreshes after a fixed 48 dp of finger travel, even with no listener set.
            // The handmark library compares the pull, slowed by friction, with the loading
            // layout's size, and refreshes only when a listener is set.
            if (action == MotionEvent.ACTION_UP && pulled > 48 * getResources().getDisplayMetrics().density) {
                startRefresh(currentMode);
            } else {
                setMode(mode);
            }
        }
        return true;
    }

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullToRefresh() {
            return this == PULL_FROM_START || this == PULL_FROM_END || this == BOTH;
        }

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
