/*
 * Common UI surface implemented by AppDialog and by the fragment base, which forwards each call to
 * an AppDialog.
 */
package com.calvidor.lib.ui.dialog;

/**
 * 加载框、提示框、确认框和 Toast 的统一入口
 */
public interface INDialog {
    void showLoading(boolean isCanCancel);

    void hideLoading();

    void showDialog(DialogBuilder builder);

    void showDialogToast(CharSequence text);

    void showToast(CharSequence text);

    void showToast(CharSequence text, int duration);
}
