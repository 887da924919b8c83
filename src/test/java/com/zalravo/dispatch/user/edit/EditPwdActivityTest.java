/*
 * Drives the password change reached from settings under Robolectric: a logged-in HomeActivity
 * leads through the user centre and SettingActivity to EditPwdActivity, and each submit is checked
 * against both the on-screen feedback and the form the server recorded. The one test submits three
 * times on the same activity and swaps the UPDATE answer between attempts. A later attempt
 * therefore relies on fields typed earlier still holding their text.
 */
package com.zalravo.dispatch.user.edit;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.user.AccountRun;
import com.zalravo.dispatch.user.LoginActivity;
import com.zalravo.dispatch.user.SettingActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Change of the login password from the road settings; success sends the member back to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPwdActivityTest {

    /**
     * The last request recorded for this path is read back after each submit; a null read means
     * the screen never sent one.
     */
    static final String UPDATE = "/entry-app/member/member/updatePwd.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AccountRun.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void changesPasswordAndLogsInAgain() {
        server.put(AccountRun.USER, AccountRun.user("1", "张三", "", "13800001111", ""));
        HomeActivity home = AppRun.login(server, "001");
        AccountRun.settings(AccountRun.userCentre(home));
        SettingActivity setting = AppRun.next(home, SettingActivity.class);
        AppRun.click(setting, R.id.tvEditPwd);
        EditPwdActivity edit = AppRun.next(setting, EditPwdActivity.class);
        // No dialog is open on arrival, so any dialog text seen later came from a submit.
        assertEquals("", AccountRun.dialogText());

        AppRun.type(edit, R.id.findpwd_edittext_yuanpwd, "old123456");
        AppRun.type(edit, R.id.findpwd_edittext_resetpwd, "abcdefgh");
        AppRun.type(edit, R.id.findpwd_edittext_resetpwd2, "abcdefgh");
        AppRun.click(edit, R.id.findpwd_btn_commit);
        // "abcdefgh" has letters but no digits, so the 8-20 digits-and-letters rule rejects it on
        // the device and UPDATE is never called.
        assertTrue(AccountRun.dialogText().contains("请设置密码为8-20位的数字和字母组合！"));
        assertNull(server.request(UPDATE));

        // A code "300" answer is a refusal, and its msg text becomes the toast.
        server.put(UPDATE, "{\"code\":\"300\",\"msg\":\"原密码错误\"}");
        AppRun.type(edit, R.id.findpwd_edittext_resetpwd, "abc123456");
        AppRun.type(edit, R.id.findpwd_edittext_resetpwd2, "abc123456");
        AppRun.click(edit, R.id.findpwd_btn_commit);
        AppRun.idleUntil(() -> "原密码错误".equals(AppRun.toast()));
        assertEquals("原密码错误", AppRun.toast());
        // The old password field still holds "old123456" from the first attempt, since only the
        // two new fields were retyped.
        assertEquals("old123456", server.request(UPDATE).form.get("oldPwd"));
        assertEquals("abc123456", server.request(UPDATE).form.get("newPwd"));

        // Only the old password is retyped below; both new fields keep "abc123456" from the
        // refused attempt.
        server.put(UPDATE, ServerStandIn.ok("{}"));
        AppRun.type(edit, R.id.findpwd_edittext_yuanpwd, "pw123456");
        AppRun.click(edit, R.id.findpwd_btn_commit);
        AppRun.idleUntil(() -> AccountRun.dialogText().contains("密码修改成功，请重新登录!"));
        assertEquals("pw123456", server.request(UPDATE).form.get("oldPwd"));
        AccountRun.dialogConfirm();
        // Confirming the success dialog is what starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), AppRun.nextIntent(edit).getComponent().getClassName());
    }
}
