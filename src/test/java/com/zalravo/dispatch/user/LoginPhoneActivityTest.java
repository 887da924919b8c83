/*
 * Drives the phone and SMS-code login screen under Robolectric, against a ServerStandIn that
 * answers each request path with whatever was put for it. open() starts the launcher, clicks its
 * phone-login link and takes the activity that click started, so both tests begin on a live
 * LoginPhoneActivity. The first test checks the calls made when a code is requested (image-code
 * check, number existence, code send) and the fields of the login form. The second checks that a
 * malformed number is refused without any server call, and that an image-code flag of "1" leads to
 * the verification screen before any code is sent.
 */
package com.zalravo.dispatch.user;

import android.widget.CheckBox;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.util.VerificationCodeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Phone + SMS code login from the launcher's "code login" link, through PstLogin and AuthCodeServer.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {

    /**
     * These paths are the keys for both server.put and server.request, so they must match the
     * paths the app posts to, character for character.
     */
    static final String SHOW = "/mms-app/mms/verifyCode/isShowImageVerifyCode";
    static final String EXIST = "/entry-app/system/register/checkSerialNumber.xhtml";
    static final String SEND = "/entry-app/system/message/sendIdentifyCode.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    static LoginPhoneActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppRun.click(login, R.id.login_tv_phone);
        return AppRun.next(login, LoginPhoneActivity.class);
    }

    @Test
    public void smsCodeLoginOpensHome() {
        server.put(SHOW, ServerStandIn.ok("{\"resultCode\":\"0000\",\"flag\":\"0\"}"))
                .put(EXIST, ServerStandIn.ok("{\"isExist\":true}"))
                .put(SEND, ServerStandIn.ok("{}"))
                .put(AppRun.LOGIN, AppRun.loginAnswer("001"));
        LoginPhoneActivity a = open();
        AppRun.type(a, R.id.login2_et_loginname, "13912345678");
        AppRun.click(a, R.id.login_btn_code);
        // The test relies on SEND being the last call of the chain: once it is recorded, the EXIST
        // request read below has already been made.
        AppRun.idleUntil(() -> server.request(SEND) != null);
        assertEquals("13912345678", server.request(EXIST).form.get("serialNumber"));
        assertEquals("13912345678", server.request(SEND).form.get("mobile"));
        assertEquals("1", server.request(SEND).form.get("type"));

        AppRun.type(a, R.id.login2_et_loginpassword, "246810");
        ((CheckBox) a.findViewById(R.id.check_view)).setChecked(true);
        a.findViewById(R.id.login2_bt_login).performClick();
        AppRun.next(a, HomeActivity.class);
        ServerStandIn.Req req = server.request(AppRun.LOGIN);
        assertEquals("13912345678", req.form.get("loginName"));
        // These asserts pin the code-login form: loginType "2" and verifyCodeType "1", sent
        // together with the typed code.
        assertEquals("2", req.form.get("loginType"));
        assertEquals("246810", req.form.get("verifyCode"));
        assertEquals("1", req.form.get("verifyCodeType"));
    }

    @Test
    public void imageCodeFirstWhenAskedAndBadNumberRefused() {
        server.put(SHOW, ServerStandIn.ok("{\"resultCode\":\"0000\",\"flag\":\"1\"}"));
        LoginPhoneActivity a = open();
        // "1391234" has seven digits, against eleven in the valid number below, so the screen
        // shows the format toast, and the null SHOW request shows that no server call was made.
        AppRun.type(a, R.id.login2_et_loginname, "1391234");
        AppRun.click(a, R.id.getvoicecode);
        assertEquals("填写手机号格式不正确", AppRun.toast());
        assertNull(server.request(SHOW));

        AppRun.type(a, R.id.login2_et_loginname, "13712345678");
        AppRun.click(a, R.id.getvoicecode);
        // Because the SHOW answer carries flag "1", the screen starts VerificationCodeActivity
        // instead of sending a code, which the null SEND request confirms.
        assertEquals(VerificationCodeActivity.class.getName(), AppRun.nextIntent(a).getComponent().getClassName());
        assertNull(server.request(SEND));
    }
}
