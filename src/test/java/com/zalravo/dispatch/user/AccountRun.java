package com.zalravo.dispatch.user;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.fragment.ShipUserFragment;
import com.zalravo.dispatch.home.fragment.UserFragment;
import com.zalravo.standin.ServerStandIn;

import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper for the account screens: answers shared by the code-sending screens, and the app's dialogs.
 */
public final class AccountRun {

    public static final String SHOW = "/mms-app/mms/verifyCode/isShowImageVerifyCode";
    public static final String EXIST = "/entry-app/system/register/checkSerialNumber.xhtml";
    public static final String SEND = "/entry-app/system/message/sendIdentifyCode.xhtml";
    public static final String USER = "/entry-app/member/member/queryUserBriefInfo.xhtml";
    public static final String CHECK = "/entry-app/system/message/checkVerifyCode.xhtml";

    private AccountRun() {
    }

    /**
     * Starts the server stand-in. Robolectric creates no content provider of the manifest, so the one Android
     * would create for Picasso (PicassoProvider, which gives Picasso.get() its context) is set up here.
     */
    public static ServerStandIn start() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        return ServerStandIn.start();
    }

    /** No image code asked; the number is (not) known to the server; the code is sent and checks. */
    public static void codeAnswers(ServerStandIn server, boolean exists) {
        server.put(SHOW, ServerStandIn.ok("{\"resultCode\":\"0000\",\"flag\":\"0\"}"))
                .put(EXIST, ServerStandIn.ok("{\"isExist\":" + exists + "}"))
                .put(SEND, ServerStandIn.ok("{}"))
                .put(CHECK, ServerStandIn.ok("{}"));
    }

    /** Every visible text of the dialogs showing now. */
    public static String dialogText() {
        StringBuilder sb = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) sb.append(AppRun.texts(d.getWindow().getDecorView()));
        }
        return sb.toString();
    }

    /** Taps the right-hand (confirm) button of the app's alert dialog showing last. */
    public static void dialogConfirm() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View right = shown.get(i).findViewById(com.zalravo.R.id.tvRightClick);
            if (shown.get(i).isShowing() && right != null) {
                right.performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no alert dialog showing");
    }

    /** The queryUserBriefInfo answer. */
    public static String user(String userType, String realName, String companyName, String mobile, String headUrl) {
        return ServerStandIn.ok("{\"userName\":\"dd01\",\"realName\":\"" + realName + "\",\"companyName\":\"" + companyName
                + "\",\"mobile\":\"" + mobile + "\",\"userType\":\"" + userType + "\",\"headUrl\":\"" + headUrl
                + "\",\"examineType\":\"1\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\",\"areaName\":\"玄武区\"}");
    }

    /** Opens Home's user-centre tab and returns its fragment (UserFragment or ShipUserFragment). */
    public static Fragment userCentre(HomeActivity home) {
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        AppRun.idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if ((f instanceof UserFragment || f instanceof ShipUserFragment) && f.isVisible()) return f;
        }
        throw new AssertionError("no user centre shown");
    }

    /** Taps the user-centre tile with the given label. */
    public static void tile(Fragment centre, String label) {
        RecyclerView rv = centre.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (AppRun.texts(rv.getChildAt(i)).contains(label)) {
                rv.getChildAt(i).performClick();
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no tile " + label + " in " + AppRun.texts(rv));
    }

    /** Taps the settings entry (the toolbar's right title) of the user centre. */
    public static void settings(Fragment centre) {
        View toolbar = centre.getView().findViewById(R.id.user_toolbar);
        toolbar.findViewById(com.zalravo.R.id.base_tv_right).performClick();
        AppRun.idle();
    }
}
