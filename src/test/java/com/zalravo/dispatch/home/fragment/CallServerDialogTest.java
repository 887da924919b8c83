/*
 * Tests the customer service dialog reached from the home screen's online service button, against
 * a ServerStandIn started and closed around each test. The open helper clicks the button, idles
 * the looper and returns the newest dialog, asserting that it is a CallServerDialog. Each test
 * logs in, answers the server paths it needs, taps the phone or message icon and checks the intent
 * or activity that starts.
 */
package com.zalravo.dispatch.home.fragment;

import android.app.Dialog;
import android.content.Intent;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.airlines.OnLineCallActivity;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Contact customer service from the cargo hall: hotline, online service page; a failed hotline query. */
@RunWith(RobolectricTestRunner.class)
public class CallServerDialogTest {

    static final String HOTLINE = "/entry-app/common/queryCustomerServiceHotline.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * The failing-query test shows that opening the dialog queries HOTLINE, so its answer must be
     * put before this is called. Each call shows a new dialog.
     */
    static Dialog open(HomeActivity home) {
        home.findViewById(R.id.online_service).performClick();
        AppRun.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CallServerDialog);
        return d;
    }

    @Test
    public void callsHotlineAndOpensOnlineService() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        server.put(HOTLINE, ServerStandIn.ok("\"4008889999\""));
        // A ResolveInfo is registered for exactly this ACTION_DIAL intent with the hotline number,
        // so the package manager reports an activity able to handle it.
        android.content.pm.ResolveInfo dialer = new android.content.pm.ResolveInfo();
        dialer.activityInfo = new android.content.pm.ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:4008889999")), dialer);
        open(home).findViewById(R.id.ivCallPhone).performClick();
        Intent dial = AppRun.nextIntent(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008889999", dial.getDataString());

        server.put("/entry-app/common/queryOnLineUrl.xhtml", ServerStandIn.ok("{\"url\":\"http://chat.example/im?s=1\"}"));
        open(home).findViewById(R.id.ivCallMessage).performClick();
        OnLineCallActivity chat = AppRun.next(home, OnLineCallActivity.class);
        // The online URL request is posted with type 3. The app then appends tel and partnerid,
        // both with the same value, to the URL the server returned.
        assertEquals("3", server.request("/entry-app/common/queryOnLineUrl.xhtml").form.get("type"));
        assertEquals("http://chat.example/im?s=1&tel=13800000000&partnerid=13800000000", CertSteps.lastUrl(chat));
    }

    @Test
    public void failedHotlineQueryCallsNobody() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        // Activities started during login are cleared, so the null check below only sees what the
        // phone icon might start.
        shadowOf(home).clearNextStartedActivities();
        // With no answer put for HOTLINE, the query fails and a toast appears. A later tap on the
        // phone icon must start nothing, yet the server still records the attempt.
        Dialog d = open(home); // nothing put: the query fails
        assertTrue(AppRun.toast() != null);
        d.findViewById(R.id.ivCallPhone).performClick();
        AppRun.idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(server.request(HOTLINE) != null);
    }
}
