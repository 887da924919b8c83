/*
 * Dialog fragment that builds its layout in code from values set before showing. The chained
 * setters only store fields. onCreateView reads them once to build a vertical column of title,
 * message, optional content view and a two-button row.
 */
package com.zalravo.comm.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 通用说明弹窗：标题、提示语、自定义内容 View，底部左按钮与右（默认）按钮。
 * 按钮点击交给 NormalInfoDialogListener；未设监听时点击只关闭弹窗
 */
public class NormalInfoDialog extends DialogFragment {

    /**
     * A subclass overrides one click method; to keep the dialog closing, the override calls super
     * or dismisses it itself.
     */
    public static abstract class NormalInfoDialogListener {
        public void onClickDefRightBtn(NormalInfoDialog dialog) {
            dialog.dismiss();
        }

        public void onClickLeftBtn(NormalInfoDialog dialog) {
            dialog.dismiss();
        }
    }

    private String title;
    private String titleMessage;
    private String leftBtn;
    private String defRightBtn;
    private View contentView;
    private NormalInfoDialogListener listener;

    /**
     * Values must be set before the view is created, because onCreateView reads them only then.
     */
    public NormalInfoDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public NormalInfoDialog setTitleMessage(String titleMessage) {
        this.titleMessage = titleMessage;
        return this;
    }

    public NormalInfoDialog setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public NormalInfoDialog setLeftBtn(String leftBtn) {
        this.leftBtn = leftBtn;
        return this;
    }

    public NormalInfoDialog setDefRightBtn(String defRightBtn) {
        this.defRightBtn = defRightBtn;
        return this;
    }

    /**
     * Returns void, so it ends a setter chain; set it before the user can click.
     */
    public void setNormalInfoDialogListener(NormalInfoDialogListener listener) {
        this.listener = listener;
    }

    public void show(FragmentActivity activity) {
        // Uses the simple class name as the fragment tag.
        show(activity.getSupportFragmentManager(), NormalInfoDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 16 dp in pixels, for example 32 at density 2.0, used for the outer padding and the gap
        // above the buttons.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = text(root, title, 17, Gravity.CENTER);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        text(root, titleMessage, 14, Gravity.CENTER);
        if (contentView != null) {
            // A view can have only one parent, and addView throws if it already has one. Detaching
            // it first lets the same content view be added again when the dialog view is rebuilt.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            root.addView(contentView);
        }
        // Default horizontal orientation. Both buttons get width 0 with weight 1, so they share
        // the row equally, and a hidden one leaves the whole row to the other.
        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, pad, 0, 0);
        root.addView(buttons);
        TextView tvLeft = text(buttons, leftBtn, 16, Gravity.CENTER);
        tvLeft.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tvLeft.setOnClickListener(v -> {
            // With a listener set, closing is left to it; its default methods dismiss.
            if (listener != null) listener.onClickLeftBtn(this);
            else dismiss();
        });
        TextView tvRight = text(buttons, defRightBtn, 16, Gravity.CENTER);
        tvRight.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tvRight.setTextColor(Color.parseColor("#3C75ED"));
        tvRight.setOnClickListener(v -> {
            if (listener != null) listener.onClickDefRightBtn(this);
            else dismiss();
        });
        return root;
    }

    /**
     * 文字为空时不显示
     */
    private static TextView text(ViewGroup parent, String text, int sp, int gravity) {
        // Adds the view to the parent at once, so call order is layout order; a GONE view takes no
        // space in the column or row.
        TextView tv = new TextView(parent.getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setGravity(gravity);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        parent.addView(tv);
        return tv;
    }
}
