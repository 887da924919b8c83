/*
 * Builds a numeric keypad in code from twelve labels laid out as four rows of three. The blank
 * cell gets no click handler, and the delete key is recognised by its label. A tap goes through
 * onKey to the registered listener, and with no listener set taps do nothing. The input type set
 * by the caller is handed back only with delete.
 */
package com.zalravo.dispatch.wisdom.budget.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 资金密码数字键盘: digits 1-9, 0 and a delete key. A digit goes to onKeyClick; delete goes to
 * onKeyDeleteClick with the current input type.
 */
public class WisdomKeyboard extends LinearLayout {

    private static final String DELETE = "删除";
    /**
     * Order fixes the grid: entry i lands in row i / 3. The blank entry at index 9 therefore sits
     * left of 0, and delete is the bottom-right key.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};

    private OnClickKeyboardListener onClickKeyboardListener;
    private String inputType = "";

    public WisdomKeyboard(Context context) {
        this(context, null);
    }

    public WisdomKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#d2d5db"));
        // Key height is 52 dp in pixels. The gap is about 1 dp but never below 1 px. Example:
        // density 2.0 gives 104 px high keys and a 2 px gap.
        int height = (int) (52 * getResources().getDisplayMetrics().density);
        int gap = Math.max(1, (int) getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at indexes 0, 3, 6 and 9. Index 0 opens the first row, so row is
            // set before any key is added.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            final String key = KEYS[i];
            TextView tv = new TextView(context);
            tv.setText(key);
            tv.setTextSize(22);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setBackgroundColor(key.isEmpty() || DELETE.equals(key) ? Color.parseColor("#e8e9ec") : Color.WHITE);
            if (!key.isEmpty()) {
                tv.setOnClickListener(v -> onKey(key));
            }
            // Zero width with weight 1 splits each row into three equal keys. The bottom margin is
            // 0, so vertical gaps come from the next row's top margin.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            lp.setMargins(gap, gap, gap, 0);
            row.addView(tv, lp);
        }
    }

    private void onKey(String key) {
        if (onClickKeyboardListener == null) {
            return;
        }
        if (DELETE.equals(key)) {
            onClickKeyboardListener.onKeyDeleteClick(inputType);
        } else {
            onClickKeyboardListener.onKeyClick(key);
        }
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        this.onClickKeyboardListener = onClickKeyboardListener;
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(String keyValue);

        void onKeyDeleteClick(String inputType);
    }
}
