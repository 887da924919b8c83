/*
 * Exercises password login through LoginActivity against a fresh ServerStandIn. A good login posts
 * the typed name and password and opens HomeActivity, and an empty password sends nothing. A
 * refused login stays on the screen and shows the server's message in a dialog. A login answered
 * with readProtocol 1 shows the Protocol dialog fragment and caches no business type until the
 * protocol is accepted; acceptance posts the read flag and opens Home. Tests let time pass and
 * idle the main looper between each tap and its checks, so the answer can be handled.
 */
package com.zalravo.dispatch.user;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.dispatch.AppRun;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Password login through the real LoginActivity and PstLogin against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * LOGIN is answered per test; READ is the request that records acceptance of the protocol.
     */
    static final String LOGIN = "/zczy-sso-server/app/extraLogin";
    static final String READ = "/mms-app/mms/login/updateExtraServiceReadFlag";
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
    public void logsInAndOpensHome() throws Exception {
        // readProtocol 0 means no protocol dialog, so the login should lead straight to Home.
        server.put(LOGIN, ServerStandIn.ok("{\"userId\":\"1001\",\"userName\":\"调度员\",\"mobile\":\"13800000000\",\"ssoTokenId\":\"t1\","
                + "\"userType\":\"1\",\"examineType\":\"1\",\"businessType\":\"001\",\"readProtocol\":\"0\"}"));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_et_loginname)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.login_et_loginpassword)).setText("pw123456");
        activity.findViewById(R.id.login_bt_login).performClick();

        // Polls up to 200 times with 20 ms real sleeps, so about 4 s at most, idling the main
        // looper each round so the handled answer can start the next activity; next stays null if
        // nothing started.
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        // loginName and loginPwd must carry the typed values as form fields.
        ServerStandIn.Req req = server.request(LOGIN);
        assertNotNull(req);
        assertEquals("13800000000", req.form.get("loginName"));
        assertEquals("pw123456", req.form.get("loginPwd"));
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyPasswordSendsNothing() throws Exception {
        // No LOGIN answer is queued, and the assertions check that no login request reached the
        // server at all.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_et_loginname)).setText("13800000000");
        activity.findViewById(R.id.login_bt_login).performClick();
        // A short real wait followed by an idle gives a request time to arrive before the test
        // asserts that none did.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertNull(server.request(LOGIN));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedLoginAndProtocolToAccept() throws Exception {
        // a refused login shows the server's reason and stays
        server.put(LOGIN, "{\"code\":\"300\",\"msg\":\"密码错误\"}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.type(activity, R.id.login_et_loginname, "13800000000");
        AppRun.type(activity, R.id.login_et_loginpassword, "bad");
        activity.findViewById(R.id.login_bt_login).performClick();
        // The refusal appears in a dialog, not a toast, so the wait reads the text of the dialogs
        // now showing.
        AppRun.idleUntil(() -> AccountRun.dialogText().contains("密码错误"));
        assertTrue(AccountRun.dialogText().contains("密码错误"));
        assertNull(AppRun.nextIntent(activity));

        // a first login must accept the protocol: nothing is kept until it is accepted
        server.put(LOGIN, AppRun.loginAnswer("010").replace("\"readProtocol\":\"0\"", "\"readProtocol\":\"1\""));
        // READ must be answered for the acceptance to go through, and the login answer above sets
        // readProtocol to 1 to bring up the dialog.
        server.put(READ, ServerStandIn.ok("{}"));
        // Only the password is typed again; the login name from the refused attempt stays in its
        // field.
        AppRun.type(activity, R.id.login_et_loginpassword, "pw123456");
        activity.findViewById(R.id.login_bt_login).performClick();
        AppRun.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("Protocol") != null);
        DialogFragment protocol = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Protocol");
        // Before acceptance the cache still returns the default for the business type, so nothing
        // from the login answer has been kept yet.
        assertEquals("", AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, ""));
        ((CheckBox) protocol.getDialog().findViewById(R.id.cbProtocol)).setChecked(true);
        // The protocol box must be checked before the determine button is tapped.
        protocol.getDialog().findViewById(R.id.tvDetermine).performClick();
        AppRun.idleUntil(() -> server.request(READ) != null);
        // The read-flag request carries the user id from the login answer, 1001.
        assertTrue(server.request(READ).text().contains("\"userId\":\"1001\""));
        assertEquals(HomeActivity.class.getName(), AppRun.nextIntent(activity).getComponent().getClassName());
        assertNull(AppRun.nextIntent(activity));
        // The business type 010 from the login answer is cached only after acceptance.
        assertEquals("010", AppCacheManager.getCache("S_KEY_BUSINESS_TYPE", String.class, ""));
    }

    /** The protocol dialog showing while the screen is re-created (rotation): the new screen shows it again. */
    @Test
    public void protocolSurvivesRecreation() throws Exception {
        // readProtocol 1 makes this login end on the Protocol dialog; READ gets no answer because
        // the dialog is never accepted here.
        server.put(LOGIN, AppRun.loginAnswer("010").replace("\"readProtocol\":\"0\"", "\"readProtocol\":\"1\""));
        ActivityController<LoginActivity> host = Robolectric.buildActivity(LoginActivity.class).setup();
        AppRun.type(host.get(), R.id.login_et_loginname, "13800000000");
        AppRun.type(host.get(), R.id.login_et_loginpassword, "pw123456");
        AppRun.click(host.get(), R.id.login_bt_login);
        AppRun.idleUntil(() -> host.get().getSupportFragmentManager().findFragmentByTag("Protocol") != null);

        // recreate destroys the activity and builds a new one, as a configuration change does; the
        // fragment manager then restores the tagged dialog fragment.
        host.recreate();
        AppRun.idle();
        DialogFragment protocol = (DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("Protocol");
        // The fragment found under the Protocol tag in the new activity must have its dialog
        // showing again.
        assertTrue(protocol.getDialog().isShowing());
    }
}
