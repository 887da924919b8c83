/*
 * Input field that adds nothing to ClearEditText and passes both constructors straight through.
 */
package com.zalravo.comm.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalravo.ui.ClearEditText;

/**
 * 带清除按钮的输入框，同 ClearEditText
 */
public class EditTextCloseView extends ClearEditText {

    public EditTextCloseView(Context context) {
        super(context);
    }

    public EditTextCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
