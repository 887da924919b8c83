/*
 * Implements the IView screen callbacks for one Activity: a loading dialog, a templated alert
 * dialog and toasts. Each show method first calls the matching hide method, so at most one dialog
 * of each kind is tracked at a time. Hide methods dismiss and drop a dialog only while it is
 * showing.
 */
package com.zalravo.ui.dialog;

import android.app.Activity;
import android.widget.Toast;

import com.zalravo.mvp.IView;
import com.zalravo.ui.IAlertTemple;

public class AppStyleView implements IView {

    private Activity activity;

    private AppDialog.ProgressDialog progressDialog;

    private AppDialog.ToastDialog alertDialog;

    private Toast toast;

    public AppStyleView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading(final String msg, boolean cancel) {
        // When the previous loading dialog was showing, it is dismissed and nulled, so a new one
        // is built; a dialog that is not showing is reused.
        hideLoading();
        if (progressDialog == null) {
            progressDialog = new AppDialog.ProgressDialog(activity);
        }
        progressDialog.setCancelable(cancel);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showDialog(IAlertTemple alertTemple, boolean cancel) {
        hideDialog();
        // A new dialog is built on every call, because ToastDialog reads its template only once,
        // in onCreate.
        alertDialog = new AppDialog.ToastDialog(activity);
        alertDialog.setTemple(alertTemple);
        alertDialog.setCancelable(cancel);
        alertDialog.show();
    }

    @Override
    public void hideDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            // The reference is dropped only when the dialog was showing; otherwise it stays until
            // the next showDialog replaces it.
            alertDialog = null;
        }
    }

    @Override
    public void showToast(String msg, int showTime, int... gravity) {
        // 0 maps to LENGTH_SHORT and any other value to LENGTH_LONG.
        showTime = showTime == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        toast = Toast.makeText(activity, msg, showTime);
        if (gravity.length > 0) {
            // Only the first gravity value is used, with an x offset of 0 and a y offset of 10.
            toast.setGravity(gravity[0], 0, 10);
        }
        toast.show();
    }
}
