/*
 * Drives the medal centre from the user centre tab under Robolectric, with a fresh ServerStandIn
 * for each test. After logging in, the test clicks the footer and the medal entry, then checks the
 * WebActivity's loaded URL and its hidden toolbar. It then calls the page's JavaScript bridge by
 * reflection. A webShare call with a data-URL image opens a choice dialog whose second item saves
 * the picture, and finishActivity closes the page.
 */
package com.zalravo.dispatch.user.webpage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Medal centre from the user centre: the page it loads and its bridge saving the medal picture. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    // a 1x1 PNG as the page hands it over
    static final String PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * Started in setUp and closed in tearDown, so each test gets its own server and its own
     * routes.
     */
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void savesMedalPicture() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        // Lets the user-centre tab finish its work before the medal view is looked up and clicked.
        AppRun.idle();
        home.findViewById(R.id.tv_medal).performClick();
        WebActivity page = AppRun.next(home, WebActivity.class);
        assertEquals("http://api.freight.example/form_h5/h5_mobile/index.html#/medalCenter", CertSteps.lastUrl(page));
        assertEquals(View.GONE, page.findViewById(com.zalravo.R.id.appToolber).getVisibility());

        // The bridge object is fetched by the name it has in JavaScript, and its methods are then
        // called by reflection, so the test needs no reference to the bridge's class.
        Object bridge = CertSteps.js(page, "android");
        // webShare takes a JSON string whose imagePath holds the data URL; the call opens a list
        // dialog rather than saving at once.
        bridge.getClass().getMethod("webShare", String.class).invoke(bridge, "{\"imagePath\":\"" + PNG + "\"}");
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(1); // 下载
        AppRun.idle();
        assertEquals("保存成功", AppRun.toast());
        // Exactly one file under the zczy folder of external storage, with the medal_ prefix,
        // shows the picture was written once.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "zczy").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("medal_"));
        // The last broadcast sent must be a media-scan request for the new file.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(sent.size() - 1).getAction());

        // the page closes itself
        bridge.getClass().getMethod("finishActivity").invoke(bridge);
        assertTrue(page.isFinishing());
    }
}
