package com.zalravo.dispatch.certification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.standin.ServerStandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test steps shared by the certification, registration and picture tests (not a test). */
public final class CertSteps {

    public static final String USER = "/entry-app/member/member/queryUserBriefInfo.xhtml";

    private CertSteps() {
    }

    /** The user record queryUserBriefInfo answers. */
    public static String user(String examineType, String userType, String businessType) {
        return ServerStandIn.ok("{\"userName\":\"调度员\",\"mobile\":\"13800000000\",\"userType\":\"" + userType + "\",\"examineType\":\""
                + examineType + "\",\"lockType\":\"0\",\"businessType\":\"" + businessType + "\"}");
    }

    /** Picasso's provider: Robolectric creates manifest providers only when asked. */
    public static void picasso() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /** Lets delayed work (auto refresh of the lists, 250 ms) run. */
    public static void later() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        AppRun.idle();
    }

    /** STS credentials for the OSS uploads, answered by the credential service, and the grants the album needs. */
    public static void allowUploads(ServerStandIn server) {
        picasso();
        server.put("/", "{\"StatusCode\":200,\"AccessKeyId\":\"STS.id\",\"AccessKeySecret\":\"secret\",\"SecurityToken\":\"token\","
                + "\"Expiration\":\"2099-01-01T00:00:00Z\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A picture file with the given content. */
    public static File picture(String name, String content) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    /** Answers the image picker the screen opened with a picked file. */
    public static void pick(Activity a, File file) {
        AppRun.idle();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker opened", r);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(a).clearNextStartedActivities(); // the picker itself
        AppRun.idle();
    }

    /** A body encrypted with the key the app's AESUtils.decrypt uses, as the JSON string the lists read. */
    public static String encrypted(String json) {
        return "\"" + ServerStandIn.encrypted(json) + "\"";
    }

    /** Clicks a tile or photo slot that opens a picture picker and picks a new file; returns the OSS key it got. */
    public static String upload(ServerStandIn server, Activity a, android.view.View slot, String name) throws IOException {
        String before = lastUpload(server);
        AppRun.idle(); // ButterKnife takes a click again only after the main looper ran
        slot.performClick();
        pick(a, picture(name, "picture " + name));
        AppRun.idleUntil(() -> lastUpload(server) != null && !lastUpload(server).equals(before));
        AppRun.idle();
        return lastUpload(server);
    }

    /** The system WebView under the X5 stand-in on a screen. */
    public static android.webkit.WebView web(Activity a) {
        return find(a.getWindow().getDecorView());
    }

    /** The system WebView under a view. */
    public static android.webkit.WebView web(android.view.View v) {
        return find(v);
    }

    private static android.webkit.WebView find(android.view.View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = find(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The URL the screen's web view loaded last. */
    public static String lastUrl(Activity a) {
        return shadowOf(web(a)).getLastLoadedUrl();
    }

    /** The JS bridge object a screen added under a name. */
    public static Object js(Activity a, String name) {
        return shadowOf(web(a)).getJavascriptInterface(name);
    }

    /** Lets the page raise a JS alert through the system chrome client; true when the page's alert was cancelled. */
    public static boolean alert(Activity a, String message) {
        android.webkit.JsPromptResult result = org.robolectric.shadows.ShadowJsPromptResult.newInstance();
        android.webkit.WebView w = web(a);
        shadowOf(w).getWebChromeClient().onJsAlert(w, lastUrl(a), message, result);
        AppRun.idle();
        return ((org.robolectric.shadows.ShadowJsResult) org.robolectric.shadow.api.Shadow.extract(result)).wasCancelled();
    }

    /** Taps a row of a list the way a finger does (down and up on its middle). */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        android.view.View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
    }

    /** A tender detail opened the way the tender list opens it, with its detail and attachments answered. */
    public static com.zalravo.dispatch.user.tender.TenderDetailActivity tender(ServerStandIn server, Activity from, String files) {
        server.put("/entry-app/signUp/querySignUpDetail.xhtml", ServerStandIn.ok("{\"noticeCode\":\"N7\",\"noticeName\":\"钢材运输招标\",\"state\":\"1\"}"));
        server.put("/entry-app/signUp/queryNoticeFiles.xhtml", ServerStandIn.ok(files));
        com.zalravo.dispatch.user.tender.TenderDetailActivity.Companion.startContentUI(from, "N7", false);
        com.zalravo.dispatch.user.tender.TenderDetailActivity d = AppRun.next(from, com.zalravo.dispatch.user.tender.TenderDetailActivity.class);
        later();
        shadowOf(d).clearNextStartedActivities();
        return d;
    }

    /** The keys of the objects put to OSS (the names the app sends on), in order. */
    public static List<String> uploads(ServerStandIn server) {
        List<String> keys = new ArrayList<>();
        for (ServerStandIn.Req r : server.requests()) {
            if ("PUT".equals(r.method) && r.host.endsWith(".aliyuncs.com")) keys.add(r.path.substring(1));
        }
        return keys;
    }

    /** The key of the last object put to OSS, or null. */
    public static String lastUpload(ServerStandIn server) {
        List<String> keys = uploads(server);
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** The last app dialog (one with a confirm button) still on screen. */
    public static Dialog dialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tvRightClick) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog");
    }

    /** Clicks the right (confirm) button of the app dialog on screen. */
    public static void confirm() {
        Dialog d = dialog();
        d.findViewById(R.id.tvRightClick).performClick();
        AppRun.idle();
    }
}
