/*
 * Shows loading, toast-like and confirm dialogs, plus plain Toasts, for one activity. Each dialog
 * kind keeps at most one instance. The loading and toast dialogs are created on first use and
 * reused, while a confirm dialog is rebuilt on every call and replaces any that is still showing.
 * Dismissal on destruction follows the lifecycle this object is added to.
 */
package com.calvidor.lib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.calvidor.lib.R;

/**
 * INDialog of one activity: loading (base_wait_dialog), dialog toast (base_toast_dialog, closes
 * itself), confirm dialog and Toast. Everything open is closed when the activity is destroyed.
 */
public class AppDialog implements INDialog, LifecycleObserver {
    private final Activity activity;
    private Dialog loading;
    private Dialog toast;
    private Dialog confirm;
    /**
     * One shared runnable, so a new dialog toast can remove the pending dismissal of the previous
     * one by identity.
     */
    private final Runnable dismissToast = () -> {
        if (toast != null && toast.isShowing()) toast.dismiss();
    };

    public AppDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading(boolean isCanCancel) {
        if (loading == null) {
            loading = new Dialog(activity, R.style.dialogTransparent);
            loading.setContentView(R.layout.base_wait_dialog);
        }
        // Cancelability is updated on every call, even for a dialog already showing; show() is
        // skipped when it is visible, so repeated calls leave one dialog.
        loading.setCancelable(isCanCancel);
        if (!loading.isShowing()) loading.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if loading was never shown or is already hidden.
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    @Override
    public void showDialogToast(CharSequence text) {
        if (toast == null) {
            toast = new Dialog(activity, R.style.dialogToast);
            toast.setContentView(R.layout.base_toast_dialog);
        }
        ((TextView) toast.findViewById(R.id.tvContent)).setText(text);
        toast.show();
        View view = toast.findViewById(R.id.FloatWindowView);
        // Restarts the timer: a second toast 1.5 s after the first stays up a full 2000 ms, until
        // 3.5 s, instead of closing at 2 s. Posting on the view runs the dismissal on the main
        // thread.
        view.removeCallbacks(dismissToast);
        view.postDelayed(dismissToast, 2000);
    }

    @Override
    public void showToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    @Override
    public void showToast(CharSequence text, int duration) {
        // duration goes straight to Toast.makeText, so Toast.LENGTH_SHORT or Toast.LENGTH_LONG is
        // expected.
        Toast.makeText(activity, text, duration).show();
    }

    /**
     * Title (hidden when empty), message, then "取消" (dismisses) | vLine | OK text (calls the
     * listener with BUTTON_POSITIVE).
     */
    @Override
    public void showDialog(DialogBuilder builder) {
        // Only one confirm dialog is kept: a visible earlier one is closed before the new one
        // replaces it in confirm.
        if (confirm != null && confirm.isShowing()) confirm.dismiss();
        Dialog dialog = new Dialog(activity, R.style.dialogTransparent);
        // The method reference binds to this particular dialog, not to the confirm field, so a
        // later dialog does not change what the handle closes.
        DialogBuilder.DialogInterface face = dialog::dismiss;
        LinearLayout root = new LinearLayout(activity);
        root.setId(R.id.ryBG);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = text(R.id.tvTitle, builder.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so an unset title gives a GONE view.
        title.setVisibility(TextUtils.isEmpty(builder.getTitle()) ? View.GONE : View.VISIBLE);
        root.addView(title);
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.fyContent);
        content.addView(text(R.id.tvContent, builder.getMessage()));
        root.addView(content);
        LinearLayout buttons = new LinearLayout(activity);
        TextView left = text(R.id.tvLeftClick, "取消");
        left.setOnClickListener(v -> dialog.dismiss());
        TextView right = text(R.id.tvRightClick, builder.getOKText());
        right.setOnClickListener(v -> {
            // Without a listener, OK does nothing, not even dismiss.
            if (builder.getOkListener() != null)
                builder.getOkListener().onClick(face, android.content.DialogInterface.BUTTON_POSITIVE);
        });
        View line = new View(activity);
        line.setId(R.id.vLine);
        line.setBackgroundColor(Color.LTGRAY);
        // Width 0 with weight 1 splits the row equally between the two buttons; the 1-pixel line
        // between them fills the row's height.
        buttons.addView(left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(line, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.show();
        confirm = dialog;
    }

    private TextView text(int id, CharSequence text) {
        TextView view = new TextView(activity);
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Padding is 12 dp converted to pixels, e.g. 36 px at density 3.0.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // The array literal covers all three slots, including ones never created, which the null
        // check skips.
        for (Dialog dialog : new Dialog[]{loading, toast, confirm}) {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
    }
}
