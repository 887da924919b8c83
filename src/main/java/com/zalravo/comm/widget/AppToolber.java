/*
 * Title bar that adds nothing to BaseUIToolber and passes both constructors straight through.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * 通用标题栏，同 BaseUIToolber
 */
public class AppToolber extends BaseUIToolber {

    public AppToolber(Context context) {
        super(context);
    }

    public AppToolber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
