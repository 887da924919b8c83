/*
 * Base class for dialogs built as DialogFragments, where subclasses supply the layout, tag and
 * view binding and may override style, placement and cancel rules. The root view is inflated once
 * and reused, and the dialog window is captured in onCreateView. onViewCreated then applies the
 * placement for getDialogType and calls bindView. Later, onViewStateRestored sets the final cancel
 * behavior. The show overloads skip a dialog that is already showing, and mAddPending, cleared in
 * onStart, prevents a second add before the first has started.
 */
package com.zalravo.dispatch.wight;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.Utils.ResUtilsKt;

public abstract class BaseDialog extends DialogFragment {

    /**
     * Kept across view recreation, so the same view tree and its bound state come back each time.
     */
    private View mRootView;

    protected int getDialogStyle() {
        return R.style.CommDialog;
    }

    /**
     * mid keeps the style's default window placement.
     */
    public enum DialogType {mid, bottom, top, full}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if called before the dialog is created, which onCreate
        // guarantees.
        setStyle(STYLE_NORMAL, getDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getDialogLayout(), container);
        } else {
            // A view that still has a parent cannot be added again, so the reused root is detached
            // first.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        // The window is taken from the current dialog each time. The placement methods and
        // setAnimations do nothing while it is null.
        window = getDialog().getWindow();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the window captured in onCreateView. With a null window, placement is skipped.
        build(getDialogType());
        // onViewStateRestored runs after this and sets the final value from
        // isCancelableOnTouchOutside.
        getDialog().setCanceledOnTouchOutside(false);
        bindView(view, savedInstanceState);
    }

    // 按给定的 dp 设置窗口内边距，宽度铺满
    protected void reAdjustView(int subPaddingDP, int alignBottomDP) {
        // Reads the window from the dialog directly rather than from the field. The dp values
        // become left/right and top/bottom padding around a full-width window.
        Window dialogWindow = getDialog().getWindow();
        if (null != dialogWindow) {
            int sub_padding = ResUtilsKt.dp2px(subPaddingDP);
            int align_bottom = ResUtilsKt.dp2px(alignBottomDP);
            dialogWindow.getDecorView().setPadding(sub_padding,
                    align_bottom, sub_padding, align_bottom);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(p);
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    protected BaseDialog build(DialogType dialogType) {
        switch (dialogType) {
            case mid:
                break;
            case bottom:
                initBottomDialog();
                break;
            case top:
                initTopDialog();
                break;
            case full:
                initFullDialog();
                break;
        }
        return this;
    }

    private void initFullDialog() {
        if (null != window) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
        }
    }

    protected DialogType getDialogType() {
        return DialogType.mid;
    }

    /**
     * Both the layout params gravity and setGravity are set to pin the window to the top at full
     * width.
     */
    protected void initTopDialog() {
        if (null != window) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.TOP;
            window.setAttributes(p);
            window.setGravity(Gravity.TOP);
        }
    }

    protected void initBottomDialog() {
        if (null != window) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.BOTTOM;
            window.setAttributes(p);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Package-private. Set in onCreateView and null before that.
     */
    Window window;

    /**
     * Has effect only after the view is created; called earlier, it does nothing.
     */
    public void setAnimations(int animationStyle) {
        if (null != window) {
            window.setWindowAnimations(animationStyle);
        }
    }

    /**
     * Skips when the dialog is already visible; otherwise the FragmentManager overload adds it.
     */
    public void show(FragmentActivity activity) {
        if (null != getDialog() && getDialog().isShowing()) {
            return;
        }
        show(activity.getSupportFragmentManager());
    }

    public void show(Fragment fragment) {
        if (null != getDialog() && getDialog().isShowing()) {
            return;
        }
        show(fragment.getFragmentManager());
    }

    /**
     * Set when an add transaction is committed and cleared in onStart. Two quick show calls before
     * the dialog starts result in one add.
     */
    private boolean mAddPending;

    @Override
    public void onStart() {
        super.onStart();
        mAddPending = false;
    }

    public void show(FragmentManager manager) {
        if (mAddPending) {
            return;
        }
        mAddPending = true;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, getDialogTag());
        // Allows showing after state has been saved, at the cost of the add being lost if the
        // state is restored.
        transaction.commitAllowingStateLoss();
    }

    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Applied here so it overrides the false set in onViewCreated.
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        getDialog().setCancelable(isCancelable());
    }

    @Override
    public void dismiss() {
        // A no-op when the dialog is absent or hidden. Otherwise it dismisses even after state has
        // been saved.
        if (null == getDialog() || !getDialog().isShowing()) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    protected abstract int getDialogLayout();

    /**
     * Used as the fragment tag in show.
     */
    protected abstract String getDialogTag();


    /**
     * Called after window placement, with the reused root view.
     */
    protected abstract void bindView(View view, Bundle savedInstanceState);
}
