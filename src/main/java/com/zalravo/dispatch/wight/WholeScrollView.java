/*
 * A ScrollView that kills fling momentum and decides whether to intercept or consume vertical
 * moves from where it stands relative to a header. The header is the first child of its single
 * child, and max is the header's layout-param height plus its top margin. isTop means scrollY has
 * reached max, and isBottom means the end of the content is visible. Horizontal-dominant moves are
 * always declined, so children or the parent can take them. Both touch methods share lastX, lastY
 * and lastPosition, which are updated on down and move events.
 */
package com.zalravo.dispatch.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class WholeScrollView extends ScrollView {
    /**
     * X坐标
     */
    private float lastX = 0;
    /**
     * Y坐标
     */
    private float lastY = 0;
    /**
     * 上一次滑动位置
     */
    private float lastPosition = 0;

    public WholeScrollView(Context context) {
        super(context);
    }

    public WholeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WholeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The requested velocity is thrown away, so scrolling stops when the finger lifts instead of
     * gliding on.
     */
    @Override
    public void fling(int velocityY) {
        super.fling(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isDown = false;
        int action = ev.getAction();

        View view = getChildAt(0);
        // Needs child 0 to be a ViewGroup whose first child has LinearLayout.LayoutParams; any
        // other layout throws ClassCastException on the first touch.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ViewGroup) view).getChildAt(0).getLayoutParams();
        //是否为顶部
        boolean isTop = false;
        //视图高度
        int height = getHeight();
        //控件的最大位置：headerView的高度和topMargin
        int max = params.height + params.topMargin;
        //getScrollY即scrollView滑动的距离
        int y = getScrollY();

        if (y >= max) {//滑动到了最底部
            isTop = true;
        }

        boolean isBottom = false;

        //判断是否到头了，也就是子布局高度不超过父容器的可见高度
        if (view.getMeasuredHeight() <= height + y + params.topMargin) {
            isBottom = true;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = ev.getX() - lastX;
                float dY = ev.getY() - lastY;

                lastX = ev.getX();
                lastY = ev.getY();
                if (dY < 0) {//手指往上滑动
                    isDown = true;
                } else {
                    isDown = false;
                }
                // Equal horizontal and vertical deltas count as horizontal; returning false leaves
                // the gesture to the child views.
                if (Math.abs(dX) - Math.abs(dY) >= 0) {//手指横向的移动大于纵向
                    return false;
                } else {
                    // At the very top the move is intercepted only while the finger moves up,
                    // which scrolls the content toward the header's end.
                    if (y == 0) {//如果当前scrollView的位置是在初始处
                        return isDown;
                    } else if (y > 0 && !isTop && !isBottom) {
                        return true;
                    } else {
                        // Overshooting max snaps back so that the header boundary stays the
                        // resting point.
                        if (y > max) {//滑动到最底部时，也可能会有偏差
                            smoothScrollTo(0, max);
                        }
                        if ((isTop || isBottom) && isDown) {
                            return false;
                        }
                    }
                }
                break;
        }

        // Down events, and moves not decided above, fall through to normal ScrollView
        // interception.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean isDown = false;
        int action = ev.getAction();

        View view = getChildAt(0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((ViewGroup) view).getChildAt(0).getLayoutParams();
        //headerView的顶部位置
        boolean isTop = false;
        //视图高度
        int height = getHeight();
        //控件的最大位置：headerView的高度和topMargin
        final int max = params.height + params.topMargin;
        //getScrollY即scrollView滑动的距离
        int y = getScrollY();

        if (y >= max) {//当前位置是否为头布局的底部
            isTop = true;
        }

        boolean isBottom = false;//当前位置是否滑动至底

        if (view.getMeasuredHeight() <= height + y + params.topMargin) {
            isBottom = true;
        }


        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = ev.getX() - lastX;
                float dY = ev.getY() - lastY;
                // The last position is refreshed before declining, so the next delta is measured
                // from this event.
                if (Math.abs(dX) - Math.abs(dY) >= 0) {//横向滑动不小于纵向滑动
                    lastX = ev.getX();
                    lastY = ev.getY();
                    return false;
                } else {
                    if (dY < 0) {//手指向上滑动
                        isDown = true;
                    } else {
                        isDown = false;
                    }
                    // lastPosition > 0 means an earlier move was handled at a non-zero scroll;
                    // upward moves at either limit are then refused, after pulling any overshoot
                    // back to max.
                    if (isDown && lastPosition > 0 && (isBottom || isTop)) {//滑动到头时不处理，记录上一次的位置
                        if (y > max) {
                            smoothScrollTo(0, max);
                        }
                        return false;
                    } else {
                        // Records this scroll offset for the next move's limit check.
                        lastPosition = y;
                        lastX = ev.getX();
                        lastY = ev.getY();
                        // ev.getY() is in view coordinates but is compared with a scroll offset,
                        // so touches within max pixels of the view's top always scroll normally.
                        if (ev.getY() < max) {//滑动偏差值
                            return super.onTouchEvent(ev);
                        } else if (isTop || isBottom) {//顶布局不显示或者滑动到底
                            smoothScrollTo(0, max);
                            return false;
                        } else {
                            return super.onTouchEvent(ev);
                        }
                    }
                }
        }

        return super.onTouchEvent(ev);
    }

}
