/*
 * Lays out a title and a borderless, right-aligned EditText in one row and passes every text
 * change to a Listener together with the row's id. The TextWatcher fires after each edit, whether
 * it comes from typing or from setContent, so the listener also hears values set in code.
 * getEditText exposes the field for settings that the XML attributes do not cover.
 */
package com.zalravo.comm.widget.inputv2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题 + 输入框。标题取 android:text，提示取 android:hint，输入类型取 android:inputType
 */
public class InputViewEdit extends LinearLayout {

    public interface Listener {
        void onTextChanged(int viewId, InputViewEdit view, String s);
    }

    private final EditText editText;
    private Listener listener;

    public InputViewEdit(Context context) {
        this(context, null);
    }

    public InputViewEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint, android.R.attr.inputType});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        addView(title);
        editText = new EditText(context);
        editText.setHint(a.getText(1));
        // -1 marks a missing android:inputType; in that case the EditText keeps its own default
        // input type.
        int inputType = a.getInt(2, -1);
        if (inputType != -1) editText.setInputType(inputType);
        a.recycle();
        // Removing the background drops the underline, so the field reads as the value part of the
        // row.
        editText.setBackground(null);
        editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is read at call time, so one set after construction still gets
                // changes; toString passes a snapshot rather than the live Editable.
                if (listener != null) listener.onTextChanged(getId(), InputViewEdit.this, s.toString());
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public String getContent() {
        return editText.getText().toString();
    }

    public void setContent(String content) {
        // setText fires the watcher above, so this also calls the listener; null is turned into
        // empty text first.
        editText.setText(content == null ? "" : content);
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
