package com.zalravo.dispatch.user;

import android.app.Dialog;

import com.zalravo.dispatch.AppRun;
import com.zalravo.standin.ServerStandIn;

import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper for the account screens: answers shared by the code-sending screens, and the app's dialogs.
 */
public final class AccountRun {

    public static final String SHOW = "/mms-app/mms/verifyCode/isShowImageVerifyCode";
    public static final String EXIST = "/entry-app/system/register/checkSerialNumber.xhtml";
    public static final String SEND = "/entry-app/system/message/sendIdentifyCode.xhtml";
    public static final String CHECK = "/entry-app/system/message/checkVerifyCode.xhtml";

    private AccountRun() {
    }

    /** No image code asked; the number is (not) known to the server; the code is sent and checks. */
    public static void codeAnswers(ServerStandIn server, boolean exists) {
        server.put(SHOW, ServerStandIn.ok("{\"resultCode\":\"0000\",\"flag\":\"0\"}"))
                .put(EXIST, ServerStandIn.ok("{\"isExist\":" + exists + "}"))
                .put(SEND, ServerStandIn.ok("{}"))
                .put(CHECK, ServerStandIn.ok("{}"));
    }

    /** Every visible text of the dialog shown last, or "" when none is showing. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : AppRun.texts(d.getWindow().getDecorView());
    }

    /** Taps the right-hand (confirm) button of the app's alert dialog shown last. */
    public static void dialogConfirm() {
        ShadowDialog.getLatestDialog().findViewById(com.zalravo.R.id.tvRightClick).performClick();
        AppRun.idle();
    }
}
