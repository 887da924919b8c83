/*
 * Decides which add-bank-card screen to open and offers a customer-service call. addBank asks the
 * cache server for the current user. A success whose user type is "1" opens the personal-account
 * screen, and any other type opens the corporate-account screen. A failed response or an error
 * shows its message as a long toast. openCustomer shows a dialog with a fixed number whose right
 * button places the call.
 */
package com.zalravo.dispatch.wisdom.Utils;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalravo.dispatch.wisdom.bank.WisdomAddPersonBankActivity;
import com.zalravo.dispatch.wisdom.bank.WisdomAddPublicBankActivity;
import com.zalravo.http.base.TRspBase;
import com.zalravo.http.server.ResponeHandleException;
import com.zalravo.mvp.IHttpResponseListener;
import com.zalravo.server.common.ICacheServer;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.AlertTemple;
import com.zalravo.user.RUser;
import com.zalravo.dispatch.util.PhoneUtilKt;

public class WisdomAddBankUtil {
    public static void addBank(AbstractUIMVPActivity activity) {
        ICacheServer.Builder.build().queryUser(new IHttpResponseListener<TRspBase<RUser>>() {
            @Override
            public void onSuccess(TRspBase<RUser> rUserTRspBase) throws Exception {

                //判断用户类型： 个人：1   其他：对公
                if (rUserTRspBase.isSuccess()) {
                    // TextUtils.equals tolerates a null user type, which simply routes to the
                    // corporate screen.
                    if (TextUtils.equals("1", rUserTRspBase.getData().getUserType())) {
                        WisdomAddPersonBankActivity.Companion.startContentUI(activity);
                    } else {
                        WisdomAddPublicBankActivity.startContentUI(activity);
                    }
                } else {
                    // A response that arrived but was marked unsuccessful still counts as
                    // onSuccess, so its message is surfaced here.
                    activity.showToast(rUserTRspBase.getMsg(), Toast.LENGTH_LONG);
                }

            }

            @Override
            public void onError(ResponeHandleException e) {
                activity.showToast(e.getMessage(), Toast.LENGTH_LONG);
            }
        });
    }

    public static void openCustomer(AbstractUIMVPActivity activity) {
        activity.showDialog(new AlertTemple.Builder()
                .setMessage("400-000-0000")
                .setRightText("呼叫")
                .setRightClick(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the call intent starts.
                        dialog.dismiss();
                        // ACTION_CALL places the call directly, so the app needs the CALL_PHONE
                        // permission granted; without it the dialer opens instead.
                        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + "400-000-0000"));
                        try {
                            activity.startActivity(intent);
                        } catch (SecurityException e) {
                            PhoneUtilKt.callPhone(activity, "400-000-0000");
                        }
                    }
                })
                .build(), false);
    }


}
