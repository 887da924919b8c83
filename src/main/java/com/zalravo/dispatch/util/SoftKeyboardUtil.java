/*
 * Shows or hides the soft keyboard for a given view through InputMethodManager. For dialogs, it
 * arranges for the keyboard to stay visible once an EditText gains focus.
 */
package com.zalravo.dispatch.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftKeyboardUtil {
    /**
     * 隐藏软键盘
     */
    public static final void hide(View view) {
        // Hiding uses the view's window token, so the view must be attached to a window for the
        // call to have any effect.
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    public static final void show(View view) {
        // Focus is requested first because showSoftInput acts on the view that currently holds
        // input focus. After the forced show, toggleSoftInput is also called.
        view.setFocusable(true);
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /**
     * 显示软键盘
     */
    public static final void showInDialog(AlertDialog dialog, EditText editText) {
        // Only installs a focus listener, so nothing changes until editText gains focus. By that
        // time the dialog's window must exist.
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
