/*
 * Covers both pay-password flows reached from the wallet settings hub. To change the password, six
 * keypad digits are checked against CHECK, whose token then authorises SET, and the new password
 * is keyed twice. To reset it, an SMS code is sent, checkVerifyCode exchanges it for a token, and
 * that token goes with SET. Passwords leave the app only as UtilMd5.mmd5 digests, and the tests
 * compare these with the recorded request bodies.
 */
package com.zalravo.dispatch.wisdom.password;

import android.view.View;
import android.widget.TextView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdom.WalletRun;
import com.zalravo.dispatch.wisdom.home.WisdomManageActivity;
import com.zalravo.standin.ServerStandIn;
import com.zalravo.util.UtilMd5;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalravo.dispatch.wisdom.WalletRun.data;
import static com.zalravo.dispatch.wisdom.WalletRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pay password: change it (old password first, the new one twice on the keypad); reset it after an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class WisdomManagePwdActivityTest {

    /**
     * Checks the old password and, on success, returns the token that SET needs.
     */
    static final String CHECK = "/pps-app/account/applyResetPwdWithOldPwd";
    /**
     * Stores the new password; both flows call it, each with the token its own earlier step
     * returned.
     */
    static final String SET = "/pps-app/account/setPasswordWithToken";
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
    public void changesThePayPassword() throws Exception {
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomManageActivity manage = open(home, R.id.ivSetting, WisdomManageActivity.class);
        WisdomManagePwdActivity hub = open(manage, R.id.rl_set_pwd, WisdomManagePwdActivity.class);
        WisdomEditPwdActivity edit = open(hub, R.id.rl_edit_pwd, WisdomEditPwdActivity.class);
        View kb = edit.findViewById(R.id.wisdom_kb);
        TextView bottom = edit.findViewById(R.id.tv_bottom_title);

        // A refused answer for the old password; six digits trigger the check with no confirm tap,
        // and the bottom line must show the retry message.
        server.put(CHECK, WalletRun.refused("密码错误"));
        WalletRun.keys(kb, "111111");
        assertEquals("原资金密码输入错误，请重新输入", bottom.getText().toString());
        // The body carries the digest of the digits, never the digits themselves.
        assertEquals(UtilMd5.mmd5("111111"), new JSONObject(server.request(CHECK).text()).getString("password"));

        // This time the check passes, and the screen must keep TK1 for the later SET call.
        server.put(CHECK, data("\"token\":\"TK1\""));
        WalletRun.keys(kb, "123456");
        // After a passing check the top title switches to asking for the new password.
        assertEquals("请输入新的资金密码，用于金融交易转出", ((TextView) edit.findViewById(R.id.tv_top_title)).getText().toString());
        // a repeat that differs starts the new password again
        WalletRun.keys(kb, "654321");
        WalletRun.keys(kb, "654320");
        assertFalse(edit.findViewById(R.id.bt_success).isEnabled());
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // The mismatch restarted the step, so two more entries are needed: the first is taken as
        // the new password and the second as its repeat.
        WalletRun.keys(kb, "654321");
        WalletRun.keys(kb, "654321");
        assertTrue(edit.findViewById(R.id.bt_success).isEnabled());

        // The success body wraps resultCode 0000, and its resultMsg is what the dialog must show.
        server.put(SET, ServerStandIn.ok("{\"resultCode\":\"0000\",\"resultMsg\":\"修改成功\"}"));
        AppRun.click(edit, R.id.bt_success);
        JSONObject req = new JSONObject(server.request(SET).text());
        // The stored digest is of the repeated password, 654321, sent with the token from the
        // check.
        assertEquals(UtilMd5.mmd5("654321"), req.getString("userPwd"));
        assertEquals("TK1", req.getString("token"));
        assertEquals("修改成功", WalletRun.dialogText());
    }

    @Test
    public void resetsAForgottenPasswordBySms() throws Exception {
        // Every call of the reset path is seeded up front, since each screen posts as soon as it
        // is driven.
        server.put("/mms-app/mms/verifyCode/isShowImageVerifyCode", data("\"flag\":\"0\""));
        server.put("/mms-app/mms/verifyCode/sendVerifyCode", data(""));
        server.put("/pps-app/verifycode/checkVerifyCode", data("\"token\":\"TK2\""));
        server.put(SET, data(""));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomManageActivity manage = open(home, R.id.ivSetting, WisdomManageActivity.class);
        WisdomManagePwdActivity hub = open(manage, R.id.rl_set_pwd, WisdomManagePwdActivity.class);
        WisdomCheckMobileActivity check = open(hub, R.id.rl_forget_pwd, WisdomCheckMobileActivity.class);
        // The screen shows the account's mobile with its middle digits masked; the full number
        // goes only into the send request.
        assertTrue(AppRun.texts(check), AppRun.texts(check).contains("138****0000"));

        // Committing with no code typed is refused locally with a dialog.
        AppRun.click(check, R.id.tv_commit);
        assertEquals("请输入验证码!", WalletRun.dialogText());
        AppRun.click(check, R.id.zyb_send_msg_btn_getcode);
        // Sending is asynchronous, so the test waits for the request to be recorded before reading
        // it.
        AppRun.idleUntil(() -> server.request("/mms-app/mms/verifyCode/sendVerifyCode") != null);
        JSONObject sent = new JSONObject(server.request("/mms-app/mms/verifyCode/sendVerifyCode").text());
        assertEquals("13800000000", sent.getString("mobile"));
        // The body carries the full number and module type 10.
        assertEquals("10", sent.getString("moduleType"));

        AppRun.type(check, R.id.zyb_send_msg_validateCode, "8888");
        WisdomForgetPwdActivity reset = open(check, R.id.tv_commit, WisdomForgetPwdActivity.class);
        // The typed code reaches checkVerifyCode, and its token TK2 must then appear in SET.
        assertEquals("8888", new JSONObject(server.request("/pps-app/verifycode/checkVerifyCode").text()).getString("verifyCode"));
        View kb = reset.findViewById(R.id.wisdom_kb);
        // a repeat that differs asks for the password and its repeat again
        WalletRun.keys(kb, "246810");
        WalletRun.keys(kb, "246811");
        // Traced: 246810 and then 246811 differ, so the last two entries, 246810 and 246810,
        // become the password and its repeat.
        WalletRun.keys(kb, "246810");
        WalletRun.keys(kb, "246810");
        AppRun.click(reset, R.id.bt_success);
        JSONObject req = new JSONObject(server.request(SET).text());
        assertEquals(UtilMd5.mmd5("246810"), req.getString("userPwd"));
        assertEquals("TK2", req.getString("token"));
    }
}
