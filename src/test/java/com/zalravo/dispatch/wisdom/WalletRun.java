package com.zalravo.dispatch.wisdom;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.user.LoginActivity;
import com.zalravo.standin.ServerStandIn;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Test helper for the wallet jobs: answers the BaseRsp way, the Money tab, dialogs and the pay keypad. */
public final class WalletRun {

    public static final String ACCOUNT = "/pps-app/accountCapital/getAccount";
    public static final String USER = "/entry-app/member/member/queryUserBriefInfo.xhtml";

    private WalletRun() {
    }

    /** An answer BaseRsp.success() accepts: code 200 and data with resultCode 0000 and the given fields. */
    public static String data(String fields) {
        return ServerStandIn.ok("{\"resultCode\":\"0000\",\"resultMsg\":\"成功\"" + (fields.isEmpty() ? "" : "," + fields) + "}");
    }

    /** A refusal inside data, as the wallet server sends it. */
    public static String refused(String msg) {
        return ServerStandIn.ok("{\"resultCode\":\"9999\",\"resultMsg\":\"" + msg + "\"}");
    }

    /** Logs in (login data plus extra fields, e.g. a childId) and opens the Money tab on the given account answer. */
    public static HomeActivity moneyTab(ServerStandIn server, String businessType, String extraLogin, String account) {
        AppRun.clicksEnabled();
        server.put(ACCOUNT, account);
        server.put(USER, ServerStandIn.ok("{\"userType\":\"1\",\"examineType\":\"1\",\"companyName\":\"张三\",\"realName\":\"张三\",\"idCardNo\":\"320102199001011234\",\"mobile\":\"13800000000\"}"));
        String login = AppRun.loginAnswer(businessType);
        server.put(AppRun.LOGIN, extraLogin.isEmpty() ? login : login.replace("\"userId\"", extraLogin + ",\"userId\""));
        LoginActivity la = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.type(la, R.id.login_et_loginname, "13800000000");
        AppRun.type(la, R.id.login_et_loginpassword, "pw123456");
        la.findViewById(R.id.login_bt_login).performClick();
        HomeActivity home = AppRun.next(la, HomeActivity.class);
        home.findViewById(R.id.main_footbar_money).performClick();
        AppRun.idle();
        return home;
    }

    /** The Money tab of a road user whose account has the given balance. */
    public static HomeActivity moneyTab(ServerStandIn server, String depositMoney) {
        return moneyTab(server, "001", "", data("\"depositMoney\":\"" + depositMoney + "\",\"freezeMoney\":\"0.00\",\"subsidiaryId\":\"S1\",\"multiAccountFlag\":true"));
    }

    /** Clicks a view of the screen and opens the screen it starts. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        return AppRun.next(from, cls);
    }

    /** Like AppRun.idleUntil, letting delayed posts run too. */
    public static void laterUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) AppRun.later();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the latest app dialog (AppDialog.ToastDialog). */
    public static String dialogText() {
        return ((TextView) dialog().findViewById(com.zalravo.R.id.tvContent)).getText().toString();
    }

    public static void dialogRight() {
        dialog().findViewById(com.zalravo.R.id.tvRightClick).performClick();
        AppRun.idle();
    }

    /** Presses the digits on a WisdomKeyboard (its keys are TextViews labelled with the digit). */
    public static void keys(View keyboard, String digits) {
        for (char c : digits.toCharArray()) {
            View key = find(keyboard, String.valueOf(c));
            key.performClick();
        }
        AppRun.idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The form field of the last request for a path. */
    public static String form(ServerStandIn server, String path, String field) {
        return server.request(path).form.get(field);
    }

    /** The toast was shown (a later stray one, e.g. a 404 of the home screen, may follow it). */
    public static void assertToast(String expected) {
        AppRun.idleUntil(() -> org.robolectric.shadows.ShadowToast.showedToast(expected));
        org.junit.Assert.assertTrue(expected + " / " + AppRun.toast(), org.robolectric.shadows.ShadowToast.showedToast(expected));
    }
}
