/*
 * Builds a horizontal row with a title that fills the free width, followed by one RadioButton per
 * entry, and keeps a one-based selection in check. The buttons are not in a RadioGroup, so only
 * setCheck keeps at most one of them checked, by unchecking every other button. A tap asks the
 * Listener first and then calls setCheck with either the tapped number or the old one, so the
 * listener's answer decides what stays checked.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题 + 单选项。标题取 android:text，选项取 android:entries（字符串数组）；
 * check 为选中项序号，从 1 开始，0 表示未选
 */
public class InputViewCheckV2 extends LinearLayout {

    public interface Listener {
        /**
         * @return true 接受这次选择，false 保持原选择
         */
        boolean onClickCheck(int viewId, InputViewCheckV2 view, int check, String radioStr);
    }

    /**
     * Index i holds the option whose check number is i + 1.
     */
    private final List<RadioButton> radios = new ArrayList<>();
    private Listener listener;
    private int check;

    public InputViewCheckV2(Context context) {
        this(context, null);
    }

    public InputViewCheckV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.entries});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        CharSequence[] entries = a.getTextArray(1);
        a.recycle();
        if (entries == null) return;
        for (int i = 0; i < entries.length; i++) {
            RadioButton radio = new RadioButton(context);
            radio.setText(entries[i]);
            final int index = i + 1;
            radio.setOnClickListener(v -> {
                String radioStr = radios.get(index - 1).getText().toString();
                // The RadioButton has already checked itself by the time this runs, so setCheck
                // also runs when the listener refuses, to restore the earlier state: with check 2
                // and a refused tap on option 3, only option 2 stays checked.
                setCheck(listener == null || listener.onClickCheck(getId(), this, index, radioStr) ? index : check);
            });
            radios.add(radio);
            addView(radio);
        }
    }

    public int getCheck() {
        return check;
    }

    /**
     * 只改变选中项，不回调 Listener
     */
    public void setCheck(int check) {
        // A value with no matching button, such as 0, is still stored and leaves all buttons
        // unchecked.
        this.check = check;
        for (int i = 0; i < radios.size(); i++) {
            radios.get(i).setChecked(i + 1 == check);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
