/*
 * ViewPager for image preview that catches the IllegalArgumentException thrown during multi-touch
 * zoom, in both the intercept and the touch path.
 */
package com.zalravo.comm.utils.imageselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片缩放（多点触控）时 ViewPager 会抛 IllegalArgumentException（pointerIndex out of range），这里吞掉
 */
public class ImagePreviewViewPager extends ViewPager {

    public ImagePreviewViewPager(Context context) {
        super(context);
    }

    public ImagePreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event to the child view, so zooming goes on and paging
            // skips just this event.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The event is reported as not consumed instead of crashing the preview.
            return false;
        }
    }
}
