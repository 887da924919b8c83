/*
 * Static helpers that hide or show the soft keyboard for a view, and that set a dialog's window to
 * keep the keyboard visible once an EditText in it gains focus.
 */
package com.zalravo.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class UtilSoftKeyboard {
    /**
     * 隐藏软键盘
     */
    public static final void hide(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    public static final void show(View view) {
        // The view is made focusable and focused before the show request, so the input method has
        // a focused view to attach to.
        view.setFocusable(true);
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Dialog中输入框获得焦点时显示软键盘
     */
    public static final void showInDialog(final AlertDialog dialog, EditText editText) {
        // Replaces any focus listener already on editText; the mode is set only when focus is
        // gained, and losing focus leaves it unchanged.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
    }
}
