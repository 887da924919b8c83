/*
 * EditText that moves a collapsed cursor to the end of the text whenever it lands elsewhere, so
 * input always appends; range selections are left alone.
 */
package com.zalravo.dispatch.wisdom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 限制输入框光标始终在最后
 */
public class LastInputEditText extends EditText {
    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Only a plain cursor (start == end) is moved. The super call still receives the original
        // positions.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
