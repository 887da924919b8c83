/*
 * Dialog with three action buttons that fetches the customer service hotline each time it is
 * shown. show() cancels any earlier query and starts a new one whose success stores the number in
 * pNumber; dismiss() cancels it, and every click dismisses first. The call button therefore works
 * only once a number has arrived, from this show or an earlier one.
 */
package com.zalravo.dispatch.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.airlines.OnLineCallActivity;
import com.zalravo.http.HttpApplication;
import com.zalravo.http.api.IRxHttpCommonService;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.pst.base.AbstractPstHttp;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class CallServerDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Kept for the toasts, activity starts and dialogs launched after construction.
     */
    private Context context;

    public CallServerDialog(Context context) {
        super(context, R.style.Full_Transparent);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_server);
        this.setCanceledOnTouchOutside(true);
        findViewById(R.id.ly).setOnClickListener(this);
        findViewById(R.id.ivCallPhone).setOnClickListener(this);
        findViewById(R.id.ivCallMessage).setOnClickListener(this);
        findViewById(R.id.ivSp).setOnClickListener(this);
    }

    /**
     * Dismissing first also cancels any hotline query still pending.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.ivCallPhone:
                // isEmpty covers null, before any query has succeeded, as well as an empty reply;
                // in both cases the click only closes the dialog.
                if (TextUtils.isEmpty(pNumber)) {
                    return;
                }
                PhoneUtils.callPhone(context, pNumber);
                break;
            case R.id.ivCallMessage:
                OnLineCallActivity.start(context);
                break;
            case R.id.ivSp:
                // The _t value is the current time in milliseconds, so every open yields a
                // distinct URL.
                X5VideoWebNoToolBarActivity.startContentUI(context,
                        HttpApplication.config.apiTender + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/operateVideo?isNative=1");
                break;
            case R.id.ly:
                dismiss();
                break;
        }
    }


    /**
     * Unsubscribing stops a late reply from setting pNumber or showing a toast after the dialog is
     * gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Null until a query succeeds and never cleared, so if a later query fails, the earlier number
     * stays usable.
     */
    private String pNumber;
    Subscription subscription;

    @Override
    public void show() {
        // Dialog runs onCreate on its first show, so the views exist once this returns.
        super.show();

        // Keeps at most one query pending, so an older reply cannot overwrite a newer one.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        // flatMap defers building the service call until execute subscribes; the emitted 1 is
        // ignored.
        subscription = AbstractPstHttp.execute(
                Observable.just(1).flatMap(new Func1<Integer, Observable<TRspBase<String>>>() {
                    @Override
                    public Observable<TRspBase<String>> call(Integer integer) {
                        return AbstractPstHttp.create(IRxHttpCommonService.class).queryCustomerServiceHotline();
                    }
                })
                , new IHttpResponseListener<TRspBase<String>>() {
                    @Override
                    public void onSuccess(TRspBase<String> response) throws Exception {
                        pNumber = response.getData();
                    }

                    @Override
                    public void onError(ResponeHandleException exception) {
                        Toast.makeText(context, exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows the number for confirmation; only the positive button sends ACTION_CALL, which dials
     * at once and needs the CALL_PHONE permission.
     */
    private void callPhone(final String pNumber) {
        new AlertDialog.Builder(context).setTitle("拨打电话").setMessage(pNumber).setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + pNumber));
                context.startActivity(intent);
            }
        }).setNegativeButton("取消", null).show();
    }
}
