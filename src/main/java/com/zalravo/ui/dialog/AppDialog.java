/*
 * Provides two AlertDialog subclasses, one for a loading indicator and one for a templated alert.
 * Each inflates its layout in onCreate, which the platform runs during the first show(), so views
 * bound there can only be used after super.show(). Both show() overrides return without showing
 * when there is no context or the context is a finishing Activity. ProgressDialog keeps its
 * message until show() writes it into the tip view. ToastDialog reads an IAlertTemple for texts,
 * button visibility, click callbacks and an optional countdown, and it closes itself when the
 * RxTimeButton countdown stops.
 */
package com.zalravo.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.zalravo.R;
import com.zalravo.ui.IAlertTemple;
import com.zalravo.ui.widget.RxTimeButton;

public interface AppDialog {

    class ProgressDialog extends AlertDialog {
        private TextView tvTip;
        /**
         * Kept here because tvTip does not exist until onCreate runs; show() copies it into the
         * view.
         */
        private CharSequence message;

        protected ProgressDialog(Context context) {
            super(context, R.style.base_common_progress_dialog);
        }

        private final String DEFAULT_MSG = "请稍候...";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.base_app_widget_progress_dialog);
            tvTip = findViewById(R.id.tvTip);
            // The default applies only when onCreate runs, so an empty message set before the
            // first show becomes the default text, while one set later is shown empty.
            message = TextUtils.isEmpty(message) ? DEFAULT_MSG : message;
        }

        @Override
        public void setMessage(CharSequence message) {
            // Only stores the text; it reaches the view on the next show().
            this.message = message;
        }

        @Override
        public void show() {
            Context context = getContext();
            // Returns quietly rather than opening a window for an Activity that is already
            // finishing.
            if (context == null) return;
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) return;
            }
            super.show();
            // This has to come after super.show(), because tvTip is bound in onCreate during the
            // first show.
            tvTip.setText(message);
        }
    }


    /**
     * Listens to its own RxTimeButton so that the end of the countdown closes the dialog.
     */
    class ToastDialog extends AlertDialog implements View.OnClickListener, RxTimeButton.IntervalListener {

        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvLeftClick;
        private TextView tvRightClick;
        private View vLine;
        private RxTimeButton tvTime;
        private IAlertTemple temple;

        protected ToastDialog(Context context) {
            super(context, R.style.base_common_toast_dialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.base_app_widget_toast_dialog);
            tvTitle = findViewById(R.id.tvTitle);
            tvContent = findViewById(R.id.tvContent);
            tvLeftClick = findViewById(R.id.tvLeftClick);
            tvRightClick = findViewById(R.id.tvRightClick);
            vLine = findViewById(R.id.vLine);
            tvTime = findViewById(R.id.tvTime);

            tvLeftClick.setOnClickListener(this);
            tvRightClick.setOnClickListener(this);

            // Without a template only the click listeners are set, and the views keep their texts
            // from the layout.
            if (temple == null) return;

            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            // An empty title falls back to a fixed default text; the two button texts below fall
            // back the same way.
            tvTitle.setText(TextUtils.isEmpty(temple.title()) ? "提示" : temple.title());
            tvContent.setText(TextUtils.isEmpty(temple.message()) ? "" : temple.message());
            // This replaces the scrolling method set just above, so links in the message are
            // clickable.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setGravity(temple.gravity());
            tvLeftClick.setText(TextUtils.isEmpty(temple.leftText()) ? "取消" : temple.leftText());
            tvRightClick.setText(TextUtils.isEmpty(temple.rightText()) ? "确定" : temple.rightText());
            tvLeftClick.setVisibility(temple.isLeftVisibility() ? View.VISIBLE : View.GONE);
            // The divider line is shown or hidden along with the left button.
            vLine.setVisibility(temple.isLeftVisibility() ? View.VISIBLE : View.GONE);
        }

        /**
         * Must be called before the first show(), since onCreate reads the template only once.
         */
        public void setTemple(IAlertTemple alertTemple) {
            this.temple = alertTemple;
        }


        @Override
        public void show() {
            Context context = getContext();
            if (context == null) return;
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) return;
            }
            super.show();
            // startTime reads temple.time() and does nothing without a template. It
            // runs after super.show() so that tvTime is bound.
            startTime();
        }


        @Override
        public void onClick(View v) {
            // The dialog is dismissed before the callback runs, and the callback receives this
            // dialog and the clicked view's id as its which argument.
            dismiss();
            if (temple == null) return;
            if (tvLeftClick == v) {
                DialogInterface.OnClickListener onClickListener = temple.onLeftClick();
                if (onClickListener != null) {
                    onClickListener.onClick(this, v.getId());
                }
            } else {
                DialogInterface.OnClickListener onClickListener = temple.onRightClick();
                if (onClickListener != null) {
                    onClickListener.onClick(this, v.getId());
                }
            }
        }


        private void startTime() {
            if (temple == null) return;
            int interval = temple.time();
            // A time of zero or less leaves the countdown view hidden.
            if (interval <= 0) return;
            tvTime.setVisibility(View.VISIBLE);
            // The %s receives the remaining seconds; for a time of 5 the text counts 5, 4, 3, 2,
            // 1, 0.
            tvTime.setTextContent("", "倒计时%s(S)", "");
            tvTime.startInterval(interval);
            // Registered after startInterval, whose start notification fires during subscribe, so
            // only the stop notification reaches this dialog.
            tvTime.setIntervalListener(this);
        }

        @Override
        public void interval(boolean isInterval) {
            // true only signals the start, so it is ignored; false means the countdown ended or
            // was stopped, which closes the dialog if it is still open.
            if (isInterval) return;
            if (isShowing()) {
                dismiss();
            }
        }
    }


}
