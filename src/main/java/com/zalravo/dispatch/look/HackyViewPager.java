/*
 * A subclass of ImagePreviewViewPager that adds no behaviour; the two constructors only forward to
 * the parent, and the one taking AttributeSet lets it be inflated from XML.
 */
package com.zalravo.dispatch.look;

import android.content.Context;
import android.util.AttributeSet;

import com.zalravo.comm.utils.imageselector.ImagePreviewViewPager;

/**
 * 看大图的 ViewPager，同 ImagePreviewViewPager：吞掉多点触控缩放时的 IllegalArgumentException
 */
public class HackyViewPager extends ImagePreviewViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
