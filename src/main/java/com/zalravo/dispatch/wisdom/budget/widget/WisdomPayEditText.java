/*
 * Shows a six-box code entry whose digits are pushed in from outside through add() rather than
 * typed. Each accepted value is appended to a buffer, and the box at the new length is masked with
 * a dot. When the buffer reaches six, the whole string and the stored input type go to the
 * listener. removeAll empties the buffer and the boxes so a new entry can start.
 */
package com.zalravo.dispatch.wisdom.budget.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 资金密码输入框: six boxes filled by WisdomKeyboard through add(); each digit shows as a dot. When the
 * sixth digit arrives the whole input goes to OnInputFinishedListener with the current input type.
 */
public class WisdomPayEditText extends LinearLayout {

    private static final int PWD_LENGTH = 6;

    private final StringBuilder input = new StringBuilder();
    private final TextView[] boxes = new TextView[PWD_LENGTH];
    private OnInputFinishedListener onInputFinishedListener;
    private String inputType = "";

    public WisdomPayEditText(Context context) {
        this(context, null);
    }

    public WisdomPayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Box height is 44 dp in pixels, and the width is shared evenly through weight 1.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PWD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, Color.parseColor("#dddddd"));
            box.setBackground(border);
            addView(box, new LayoutParams(0, size, 1f));
            boxes[i] = box;
        }
    }

    public void add(String value) {
        // Once six values are held, or when value is null, the call is ignored, which keeps the
        // box index below within 0..5. One box is marked per call, so each call is expected to
        // carry a single digit.
        if (input.length() >= PWD_LENGTH || value == null) {
            return;
        }
        input.append(value);
        boxes[input.length() - 1].setText("●");
        // The listener fires only on the call that makes the length exactly six. Later calls
        // return early, so a fresh entry needs removeAll first.
        if (input.length() == PWD_LENGTH && onInputFinishedListener != null) {
            onInputFinishedListener.onInputFinished(input.toString(), inputType);
        }
    }

    public void removeAll() {
        input.setLength(0);
        for (TextView box : boxes) {
            box.setText("");
        }
    }

    /**
     * Passed back unchanged with the finished input, e.g. "1" first entry, "2" repeat entry.
     */
    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        this.onInputFinishedListener = onInputFinishedListener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String input, String inputType);
    }
}
