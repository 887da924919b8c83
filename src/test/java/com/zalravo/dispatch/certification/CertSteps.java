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
        AppRun.idle();
    }

    /** The key of the last object put to OSS (the name the app sends on), or null. */
    public static String lastUpload(ServerStandIn server) {
        String key = null;
        for (ServerStandIn.Req r : server.requests()) {
            if ("PUT".equals(r.method) && r.host.endsWith(".aliyuncs.com")) key = r.path.substring(1);
        }
        return key;
    }

    /** Clicks the right (confirm) button of the app dialog on screen. */
    public static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        d.findViewById(R.id.tvRightClick).performClick();
        AppRun.idle();
    }
}
