/*
 * Shows picker columns under a top bar in a dialog anchored to the bottom of the screen at full
 * width. Subclasses add their wheels to pickerContainer and hand out the result in onConfirm.
 * Callers set a TopBar; its view is placed above the wheels, and its cancel and confirm buttons
 * get their click handlers here. The dialog is built on the first show and reused afterwards with
 * the same root layout.
 */
package com.zalravo.comm.widget.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * 底部弹出的选择器：rootLayout 里上面是 TopBar，下面一排滚轮。
 * TopBar 的取消回调 onCancel；确定时 OnPickerChooseListener.onConfirm 返回 true（或未设监听）才交出结果并关闭
 */
public class BasePicker {

    /**
     * Read once in the constructor, so changing it affects only pickers created afterwards.
     */
    public static int sDefaultPickerBackgroundColor = Color.WHITE;

    public interface OnPickerChooseListener {
        /**
         * @return false 时不交出结果、不关闭
         */
        boolean onConfirm();

        void onCancel();
    }

    public interface TopBar {
        View getTopBarView();

        View getBtnCancel();

        View getBtnConfirm();
    }

    protected final Context context;
    protected final LinearLayout pickerContainer;
    private final LinearLayout rootLayout;
    private TopBar topBar;
    private OnPickerChooseListener onPickerChooseListener;
    private Dialog dialog;

    public BasePicker(Context context) {
        this.context = context;
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setBackgroundColor(sDefaultPickerBackgroundColor);
        pickerContainer = new LinearLayout(context);
        rootLayout.addView(pickerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public void setTopBar(TopBar topBar) {
        // A replaced bar's view is removed first so only one bar sits above the wheels; index 0
        // keeps the new bar on top.
        if (this.topBar != null) rootLayout.removeView(this.topBar.getTopBarView());
        this.topBar = topBar;
        rootLayout.addView(topBar.getTopBarView(), 0);
        topBar.getBtnCancel().setOnClickListener(v -> {
            // Cancel always closes the dialog, after telling the listener.
            if (onPickerChooseListener != null) onPickerChooseListener.onCancel();
            dismiss();
        });
        topBar.getBtnConfirm().setOnClickListener(v -> {
            // With no listener the result is handed out at once; a listener that returns false
            // keeps the dialog open and skips onConfirm.
            if (onPickerChooseListener == null || onPickerChooseListener.onConfirm()) {
                onConfirm();
                dismiss();
            }
        });
    }

    public void setOnPickerChooseListener(OnPickerChooseListener onPickerChooseListener) {
        this.onPickerChooseListener = onPickerChooseListener;
    }

    /**
     * 确定后交出结果，子类实现
     */
    protected void onConfirm() {
    }

    public void show() {
        // rootLayout becomes the content of this one dialog, which is why the dialog is built only
        // once.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootLayout);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if show has never been called.
        if (dialog != null) dialog.dismiss();
    }
}
