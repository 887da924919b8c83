/*
 * Shows four single-character code boxes and moves focus between them as the user types, deletes
 * or taps. When a box gets one character, the shared text watcher marks it filled and moves focus
 * to the next box. The key listener handles delete presses and steps back to the previous box. The
 * focus listener then redirects focus so it settles near the first empty box. After every text
 * change in any box, the registered listener gets the joined code and whether it has four
 * characters.
 */
package com.zalravo.dispatch.wisdom.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalravo.dispatch.R;

public class VerifyCodeView extends LinearLayout {
    /**
     * The four boxes in left-to-right order. Each listener below tells them apart by focus or view
     * id, not by the Editable it receives.
     */
    private EditText input1, input2, input3, input4;

    /**
     * Box backgrounds are switched between these two drawables: filled when a character is typed,
     * empty when a box is cleared.
     */
    private static final int BG_EMPTY = R.drawable.base_selector_authentication_code_bg_empty;
    private static final int BG_NOT_EMPTY = R.drawable.base_selector_authentication_code_bg_not_empty;

    public VerifyCodeView(Context context) {
        super(context);
        init();
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The view is inflated with a null root, so the root layout params from XML are dropped;
        // the explicit MATCH_PARENT/WRAP_CONTENT params passed to addView replace them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.verify_code_view, null);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,


                ViewGroup.LayoutParams.WRAP_CONTENT));

        // findViewById searches this view's children, so these lookups only work after the addView
        // above.
        input1 = (EditText) findViewById(R.id.et_input_1);
        input2 = (EditText) findViewById(R.id.et_input_2);
        input3 = (EditText) findViewById(R.id.et_input_3);
        input4 = (EditText) findViewById(R.id.et_input_4);

        // The listener fields are declared below init() but are still non-null here. Instance
        // field initializers run right after super(...) and before init() is called.
        input1.addTextChangedListener(textWatcher);
        input2.addTextChangedListener(textWatcher);
        input3.addTextChangedListener(textWatcher);
        input4.addTextChangedListener(textWatcher);

        input1.setOnKeyListener(onKeyListener);
        input2.setOnKeyListener(onKeyListener);
        input3.setOnKeyListener(onKeyListener);
        input4.setOnKeyListener(onKeyListener);


        input1.setOnFocusChangeListener(onFocusChangeListener);
        input2.setOnFocusChangeListener(onFocusChangeListener);
        input3.setOnFocusChangeListener(onFocusChangeListener);
        input4.setOnFocusChangeListener(onFocusChangeListener);


    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only a length of exactly 1 advances focus. For example, typing 7 into focused box 2
            // marks it filled and focuses box 3. Box 4 is only marked. Clearing a box with
            // setText("") also fires this watcher, but with length 0 only the callback below runs.
            if (s.toString().length() == 1) {
                if (input1.hasFocus()) {
                    input1.setBackgroundResource(BG_NOT_EMPTY);
                    input2.requestFocus();
                } else if (input2.hasFocus()) {
                    input2.setBackgroundResource(BG_NOT_EMPTY);
                    input3.requestFocus();
                } else if (input3.hasFocus()) {
                    input3.setBackgroundResource(BG_NOT_EMPTY);
                    input4.requestFocus();
                } else if (input4.hasFocus()) {
                    input4.setBackgroundResource(BG_NOT_EMPTY);
                }
            }

            if (mListener != null) {

                // full is true only when all four trimmed texts join to length 4. For example, 1,
                // 2, 3 and an empty box give "123", so full is false.
                mListener.autoCommit(getInputValue(), getInputValue().length() == 4);

            }
        }
    };

    // 监听 手机回删按键
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the down event of the delete key is handled, so one press acts once.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (input4.hasFocus() && input4.length() == 1) {
                    input4.setBackgroundResource(BG_EMPTY);
                } else if (input4.hasFocus() && input4.length() == 0) {
                    // The previous box is made focusable in touch mode before requestFocus, so the
                    // focus request can succeed. Its text and background are also reset.
                    input3.setFocusableInTouchMode(true);
                    input3.setBackgroundResource(BG_EMPTY);
                    input3.setText("");
                    input3.requestFocus();
                } else if (input3.hasFocus() && input3.length() == 0) {
                    input2.setFocusableInTouchMode(true);
                    input2.setBackgroundResource(BG_EMPTY);
                    input2.setText("");
                    input2.requestFocus();
                } else if (input2.hasFocus() && input2.length() == 0) {
                    input1.setFocusableInTouchMode(true);
                    input1.setBackgroundResource(BG_EMPTY);
                    input1.setText("");
                    input1.requestFocus();
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still performs its own
            // deletion after these branches run.
            return false;
        }
    };


    /**
     * Reacts only when a box gains focus. A box that already has text passes focus forward. An
     * empty box whose left neighbour is empty passes it back. Tapping box 3 while boxes 1 and 2
     * are empty moves focus to box 2, and box 2's own focus change then moves it to box 1.
     */
    private OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                int id = v.getId();
                if (id == R.id.et_input_1) {
                    if (!input1.getText().toString().trim().isEmpty()) {
                        input2.requestFocus();
                        input2.findFocus();
                    }
                } else if (id == R.id.et_input_2) {
                    if (!input2.getText().toString().trim().isEmpty()) {
                        input3.requestFocus();
                        input3.findFocus();
                    } else {
                        if (input1.getText().toString().trim().isEmpty()) {
                            input1.requestFocus();
                            input1.findFocus();
                        }
                    }
                } else if (id == R.id.et_input_3) {
                    if (!input3.getText().toString().trim().isEmpty()) {
                        input4.requestFocus();
                        input4.findFocus();
                    } else {
                        if (input2.getText().toString().trim().isEmpty()) {
                            input2.requestFocus();
                            input2.findFocus();
                        }
                    }
                } else if (id == R.id.et_input_4) {
                    if (input3.getText().toString().trim().isEmpty()) {
                        input3.requestFocus();
                        input3.findFocus();
                    }
                }
            }
        }
    };

    /**
     * 获取输入的验证码
     */
    public String getInputValue() {
        // Each box is trimmed before joining, so whitespace never counts toward the length of
        // four.
        return input1.getText().toString().trim() + input2.getText().toString().trim() + input3.getText().toString().trim()
                +
                input4.getText().toString().trim();
    }

    /**
     * Each setText fires the text watcher, so the listener is called four times with shrinking
     * values before the backgrounds are reset.
     */
    public void clearText() {
        input1.setText("");
        input2.setText("");
        input3.setText("");
        input4.setText("");
        input1.setBackgroundResource(BG_EMPTY);
        input2.setBackgroundResource(BG_EMPTY);
        input3.setBackgroundResource(BG_EMPTY);
        input4.setBackgroundResource(BG_EMPTY);
        input1.requestFocus();
    }

    private Listener mListener;

    /**
     * Returns this so the call can be chained after construction.
     */
    public VerifyCodeView setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Declared without public, so only types in this package can name it.
     */
    interface Listener {

        /**
         * 输入验证码
         *
         * @param value 当前已输入的值
         * @param full  是否已经是4位验证码
         */
        void autoCommit(String value, boolean full);
    }
}
