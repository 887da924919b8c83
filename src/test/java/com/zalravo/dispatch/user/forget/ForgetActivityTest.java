/*
 * Walks the forgotten-password flow from LoginActivity. The mobile typed on the login screen
 * travels into ForgetActivity, goes out with the SMS request and is posted again with the new
 * password from Forget2Activity. The CHECK answer is switched from a refusal to success partway
 * through, so the same ForgetActivity is driven twice. Each server.put comes before the click
 * whose answer it sets.
 */
package com.zalravo.dispatch.user.forget;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.user.AccountRun;
import com.zalravo.dispatch.user.LoginActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Forgotten password from the launcher's link: SMS code check (ForgetActivity), then a new password (Forget2Activity).
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    /**
     * This path receives the final reset; its form carries the mobile from the login screen and
     * the new password.
     */
    static final String EDIT = "/entry-app/system/login/editPassword.xhtml";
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
    public void resetsPasswordAndReturnsToLogin() {
        AccountRun.codeAnswers(server, true);
        // CHECK is given a code "300" refusal so that the first code check fails; it is replaced
        // with success later.
        server.put(AccountRun.CHECK, "{\"code\":\"300\",\"msg\":\"验证码错误\"}");
        server.put(EDIT, ServerStandIn.ok("{}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The mobile is typed on the login screen before following the forget link, and
        // ForgetActivity sends it with the SMS request without retyping.
        AppRun.type(login, R.id.login_et_loginname, "13811112222");
        AppRun.click(login, R.id.login_tv_forget);
        ForgetActivity forget = AppRun.next(login, ForgetActivity.class);
        AppRun.click(forget, R.id.register_btn_getcode);
        AppRun.idleUntil(() -> server.request(AccountRun.SEND) != null);
        assertEquals("13811112222", server.request(AccountRun.SEND).form.get("mobile"));
        // The test pins moduleType "3" for the SMS request sent from this flow.
        assertEquals("3", server.request(AccountRun.SEND).form.get("moduleType"));

        AppRun.type(forget, R.id.register_edittext_validateCode, "0000");
        AppRun.click(forget, R.id.register_btn_nextstep);
        AppRun.idleUntil(() -> "验证码错误".equals(AppRun.toast()));
        assertEquals("验证码错误", AppRun.toast());
        // A refused check leaves the user on ForgetActivity, with no next activity started.
        assertNull(AppRun.nextIntent(forget));

        server.put(AccountRun.CHECK, ServerStandIn.ok("{}"));
        AppRun.type(forget, R.id.register_edittext_validateCode, "8642");
        forget.findViewById(R.id.register_btn_nextstep).performClick();
        Forget2Activity step2 = AppRun.next(forget, Forget2Activity.class);
        assertEquals("8642", server.request(AccountRun.CHECK).form.get("verifyCode"));
        // The code check carries verifyCodeType "1" besides the typed code.
        assertEquals("1", server.request(AccountRun.CHECK).form.get("verifyCodeType"));

        AppRun.type(step2, R.id.findpwd_edittext_resetpwd, "12345678");
        AppRun.type(step2, R.id.findpwd_edittext_resetpwd2, "12345678");
        AppRun.click(step2, R.id.findpwd_btn_commit);
        // "12345678" is digits only and fails the 8-20 digits-and-letters rule before any request,
        // so EDIT stays null. The dialog text doubles as the assertion message, so a failure shows
        // what was displayed.
        assertTrue(AccountRun.dialogText(), AccountRun.dialogText().contains("8-20位的数字和字母组合"));
        assertNull(server.request(EDIT));

        AppRun.type(step2, R.id.findpwd_edittext_resetpwd, "new2024pw");
        AppRun.type(step2, R.id.findpwd_edittext_resetpwd2, "new2024pw");
        AppRun.click(step2, R.id.findpwd_btn_commit);
        AppRun.idleUntil(() -> AccountRun.dialogText().contains("密码修改成功"));
        // The mobile from the very first screen still reaches the reset request two activities
        // later.
        assertEquals("13811112222", server.request(EDIT).form.get("mobile"));
        assertEquals("new2024pw", server.request(EDIT).form.get("password"));
        AccountRun.dialogConfirm();
        // Confirming the success dialog starts LoginActivity from Forget2Activity.
        assertEquals(LoginActivity.class.getName(), AppRun.nextIntent(step2).getComponent().getClassName());
    }
}
