/*
 * Shows a title and a right-aligned value inside a horizontal row that acts as one button. A tap
 * on the row passes the row's id, the view and the text currently shown to the Listener, which can
 * open a chooser and write the choice back through setContent. A tap does nothing while no
 * listener is set.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题 + 点击选择的内容（如日期）。标题取 android:text，提示取 android:hint；点击整行回调 Listener
 */
public class InputViewClick extends LinearLayout {

    public interface Listener {
        void onClick(int viewId, InputViewClick view, String content);
    }

    private final TextView contentView;
    private Listener listener;

    public InputViewClick(Context context) {
        this(context, null);
    }

    public InputViewClick(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        addView(title);
        contentView = new TextView(context);
        contentView.setHint(a.getText(1));
        a.recycle();
        contentView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 lets the value fill the space after the title, so END gravity
        // pins the text to the right edge.
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setOnClickListener(v -> {
            if (listener != null) listener.onClick(getId(), this, getContent());
        });
    }

    public TextView getContentView() {
        return contentView;
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public void setContent(String content) {
        // Null becomes empty text, so the hint shows again and getContent never returns null.
        contentView.setText(content == null ? "" : content);
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
