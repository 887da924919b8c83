package com.zalravo.dispatch.order;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalravo.dispatch.AppRun;
import com.zalravo.standin.ServerStandIn;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper for the waybill / order screens: paged answers, taps on rows and on dialog buttons. */
public final class OrderRun {

    private OrderRun() {
    }

    /** A one-page TPage answer around the given rows. */
    public static String page(String rows) {
        return ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"pageSize\":10,\"totalSize\":1,\"rootArray\":[" + rows + "]}");
    }

    /** Lets the network answer and the main looper run, moving its clock on so views lay out (pager pages). */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            AppRun.idle();
        }
    }

    /** Whether the stand-in got a request for the path with this form field value (pages load in parallel). */
    public static boolean sent(ServerStandIn server, String path, String field, String value) {
        for (ServerStandIn.Req r : server.requests()) {
            if (r.path.equals(path) && value.equals(r.form.get(field))) return true;
        }
        return false;
    }

    /** Taps the first visible view under root with this id (a row button), then lets the app run. */
    public static void tap(View root, int id) {
        View v = find(root, id);
        assertNotNull("no view " + id, v);
        v.performClick();
        settle();
    }

    /** Taps the clickable view that holds the visible text (a row, a tile). */
    public static void tapText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no text " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Types into the first visible EditText under root with this id. */
    public static void type(View root, int id, String text) {
        ((EditText) find(root, id)).setText(text);
    }

    /** Selects the tab at index of the TabLayout with this id (what a tap on the tab does). */
    public static void selectTab(View root, int id, int index) {
        ((TabLayout) find(root, id)).getTabAt(index).select();
        settle();
    }

    /** Taps the right (OK) button of the dialog on screen. */
    public static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        View ok = d.findViewById(com.zalravo.R.id.tvRightClick);
        if (ok == null) ok = d.findViewById(com.calvidor.lib.R.id.tvRightClick);
        ok.performClick();
        AppRun.idle();
    }

    /** The message of the dialog on screen. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : AppRun.texts(d.getWindow().getDecorView());
    }

    static View find(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
