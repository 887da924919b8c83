/*
 * Opens ActionH5Activity straight from an intent after logging in as business type "001", and
 * checks the URL it loads. It then feeds strings to the page's alert channel through CertSteps,
 * one at a time, and checks each reaction: a plain string, an ALERT op, text that is not JSON,
 * RELOGIN and BACK.
 */
package com.zalravo.dispatch.home;

import android.content.Intent;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Promotion H5 page (nothing starts it: by its intent): the URL with the session, the page's alert commands. */
@RunWith(RobolectricTestRunner.class)
public class ActionH5ActivityTest {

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
    public void loadsActionWithSessionAndObeysAlerts() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        // actionurl is relative; the page puts it after the entry-app base and appends the session
        // and activity parameters.
        Intent start = new Intent(home, ActionH5Activity.class).putExtra("activityId", "A9").putExtra("actionurl", "form_h5/act/index.html");
        ActionH5Activity page = Robolectric.buildActivity(ActionH5Activity.class, start).setup().get();
        String url = CertSteps.lastUrl(page);
        // The mac value between the two checks is not asserted.
        assertTrue(url, url.startsWith("http://api.freight.example/entry-app/form_h5/act/index.html?rootURL=http://api.freight.example/entry-app/&ssoTokenId=t1&mac="));
        // userId 1001 comes from the login; activityId comes from the extra.
        assertTrue(url, url.endsWith("&userId=1001&activityId=A9"));

        // A plain "error" string gives the generic busy toast.
        assertTrue(CertSteps.alert(page, "error"));
        assertEquals("系统繁忙，请稍后再试！", AppRun.toast());
        assertTrue(CertSteps.alert(page, "{\"OP\":\"ALERT\",\"msg\":\"活动已结束\"}"));
        assertEquals("活动已结束", AppRun.toast());
        // Unparsable text is accepted and leaves the page open.
        assertTrue(CertSteps.alert(page, "not json"));
        assertFalse(page.isFinishing());
        // RELOGIN asks first; the confirm then starts LoginActivity.
        CertSteps.alert(page, "{\"OP\":\"RELOGIN\",\"msg\":\"请重新登录\"}");
        CertSteps.confirm();
        assertEquals(com.zalravo.dispatch.user.LoginActivity.class.getName(), AppRun.nextIntent(page).getComponent().getClassName());
        // BACK closes the page.
        CertSteps.alert(page, "{\"OP\":\"BACK\"}");
        assertTrue(page.isFinishing());
    }
}
