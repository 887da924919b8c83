/*
 * Tests the wallet withdrawal flow in Robolectric against a local HTTP server that answers each
 * path with canned JSON. openCash registers every answer the normal path needs, grants location
 * with a fixed city, then walks from home through the apply menu to the transfer screen. Each test
 * then types an amount and inspects what the app sent. Encrypted bodies are read back with
 * decrypt, and the signature header is recomputed with md5. setUp starts a fresh server and
 * tearDown closes it, so canned answers never carry over between tests.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.Manifest;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdom.WalletRun;
import com.zalravo.dispatch.wisdom.cash.WisdomCashActivity;
import com.zalravo.dispatch.wisdom.bank.WisdomAddPersonBankActivity;
import com.zalravo.dispatch.wisdom.cash.WisdomCashSuccessActivity;
import com.zalravo.dispatch.wisdom.password.WisdomCheckMobileActivity;
import com.zalravo.dispatch.wisdom.password.WisdomSetPwdActivity;
import com.zalravo.dispatch.wisdom.widget.WisdomAuthenticationDialog;
import com.zalravo.standin.ServerStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static com.zalravo.dispatch.wisdom.WalletRun.data;
import static com.zalravo.dispatch.wisdom.WalletRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdraw: allowed check, card and amount, device check (SMS code on a new device), encrypted and signed apply and confirm, success page. */
@RunWith(RobolectricTestRunner.class)
public class WisdomCashApplyActivityV1Test {

    /**
     * These paths are shared by openCash, which answers them, and the assertions, which look up
     * the recorded request by the same string.
     */
    static final String ENABLE = "/pps-app/account/checkCashOptEnable";
    static final String CARDS = "/pps-app/account/bankCard/queryOwnerCardList";
    static final String TIME = "/mms-app/mms/verifyCode/getCurrentTime";
    static final String APPLY = "/pps-app/account/deposit/applyDepositNoHUE";
    static final String CONFIRM = "/pps-app/account/deposit/confirmDeposit";
    /**
     * put maps a path to a fixed answer; request returns the recorded request for a path, or null
     * until one has arrived, which is why the waits poll it against null.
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

    /** Answers for a transfer to the default card; login, wallet home, transfer-out, the transfer screen. */
    private WisdomCashActivity openCash() {
        // checkState "0" is the answer that opens the transfer screen; refusedTransfersSayWhy
        // covers "1", "4", "5" and a refused answer.
        server.put(ENABLE, data("\"checkState\":\"0\""));
        // Two cards are listed, and only the second has isDefault "1". The screen must preselect
        // it, so the label ends in 2222, the last four digits of 6222000011112222, and the apply
        // body carries cardId C2.
        server.put(CARDS, data("\"nowPage\":1,\"totalPage\":1,\"rootArray\":[{\"cid\":\"C1\",\"bankName\":\"农业银行\",\"bankCardNo\":\"6228001111\",\"cardType\":\"储蓄卡\",\"isDefault\":\"0\"},"
                + "{\"cid\":\"C2\",\"bankName\":\"工商银行\",\"bankCardNo\":\"6222000011112222\",\"cardType\":\"储蓄卡\",\"isDefault\":\"1\"}]"));
        server.put("/pps-app/account/deposit/queryDepositLeftTimes", data("\"cashCount\":\"3\""));
        // An empty data answer lets the submit go straight to the apply call.
        // newDeviceNeedsTheSmsCode replaces it with a refusal to force the SMS step.
        server.put("/pps-app/account/deposit/checkSameDevice", data(""));
        // This millisecond value comes back as the timestamp header with its last three digits
        // gone: 1765000000.
        server.put(TIME, data("\"currentTimeInterval\":\"1765000000000\""));
        server.put(APPLY, data("\"authToken\":\"AT1\""));
        server.put(CONFIRM, data("\"money\":\"100\",\"bankName\":\"工商银行\",\"bankNo\":\"2222\""));
        // Permission and location are set before any screen opens, so the apply body can carry the
        // city 南京市.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocation here = new AMapLocation("gps");
        here.setCity("南京市");
        AMapLocationClient.setLocation(here);

        HomeActivity home = WalletRun.moneyTab(server, "1234.50");
        // Waiting until the balance is shown means the wallet load has finished before the apply
        // row is clicked.
        AppRun.idleUntil(() -> AppRun.texts(home).contains("1234.50"));
        WisdomCashApplyActivityV1 apply = open(home, R.id.rl_cash, WisdomCashApplyActivityV1.class);
        return open(apply, R.id.rl_balance_cash, WisdomCashActivity.class);
    }

    @Test
    public void withdrawsToTheDefaultCard() throws Exception {
        WisdomCashActivity cash = openCash();
        String t = AppRun.texts(cash);
        // The card label is the bank name, a line break, then 尾号, the last four digits and the
        // card type.
        assertTrue(t, t.contains("工商银行\n尾号2222储蓄卡"));
        assertTrue(t, t.contains("可用余额1234.50元"));
        assertTrue(t, t.contains("当日剩余转出次数为3次"));

        // more than the balance cannot be sent
        AppRun.type(cash, R.id.et_money, "2000");
        assertFalse(cash.findViewById(R.id.tv_commit).isEnabled());
        AppRun.type(cash, R.id.et_money, "100");
        assertTrue(cash.findViewById(R.id.tv_commit).isEnabled());
        AppRun.click(cash, R.id.tv_commit);
        // The apply call is sent off the click, so the test waits for it to be recorded before
        // reading it.
        AppRun.idleUntil(() -> server.request(APPLY) != null);

        ServerStandIn.Req req = server.request(APPLY);
        // The body is an encrypted string that may be sent JSON-quoted; decrypt strips the quotes
        // before decoding.
        JSONObject body = new JSONObject(decrypt(req.text()));
        assertEquals("C2", body.getString("cardId"));
        assertEquals("100", body.getString("depositMoney"));
        assertEquals("S1", body.getString("subsidiaryId"));
        assertEquals("南京市", body.getString("city"));
        assertEquals("1765000000", req.headers.get("timestamp"));
        // The signature is the MD5 of five parts joined by "&": two fixed values, the nonceStr
        // header, the timestamp header and the body without its quotes. Changing the order or the
        // quoting changes the hash.
        assertEquals(md5("1001&t1&" + req.headers.get("nonceStr") + "&1765000000&" + unquote(req.text())), req.headers.get("signature"));

        // the pay password popup sends the confirmation
        AppRun.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pwd = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Six digits on the custom keyboard send the confirmation without any further click.
        WalletRun.keys(pwd.getContentView().findViewById(R.id.wisdom_kb), "135790");
        AppRun.idleUntil(() -> server.request(CONFIRM) != null);
        req = server.request(CONFIRM);
        body = new JSONObject(decrypt(req.text()));
        // The pay password travels as lowercase hex MD5 inside the encrypted body. token is the
        // AT1 returned by the apply call, which ties confirm to that apply.
        assertEquals(md5("135790"), body.getString("depositPwd"));
        assertEquals("AT1", body.getString("token"));
        // The success page shows the money from the confirm answer, so 100 appears as 100元.
        WisdomCashSuccessActivity done = AppRun.next(cash, WisdomCashSuccessActivity.class);
        t = AppRun.texts(done);
        assertTrue(t, t.contains("100元"));
    }

    @Test
    public void newDeviceNeedsTheSmsCode() throws Exception {
        WisdomCashActivity cash = openCash();
        // The answer is replaced after openCash but before commit, so only this submit sees the
        // refusal.
        server.put("/pps-app/account/deposit/checkSameDevice", WalletRun.refused("非常用设备"));
        server.put("/mms-app/mms/verifyCode/sendVerifyCode", data(""));
        server.put("/mms-app/mms/financeDevice/checkVerifyCodeAndUpdateFinanceDevice", data(""));
        AppRun.type(cash, R.id.et_money, "50");
        AppRun.click(cash, R.id.tv_commit);
        AppRun.idleUntil(() -> server.request("/mms-app/mms/verifyCode/sendVerifyCode") != null);
        // The SMS request body is plain JSON, unlike the encrypted apply body, and must carry
        // moduleType "13".
        assertEquals("13", new JSONObject(server.request("/mms-app/mms/verifyCode/sendVerifyCode").text()).getString("moduleType"));
        AppRun.idle();
        View code = null;
        // The code dialog is a fragment found by type. If it is missing, code stays null and the
        // findViewById below fails the test.
        for (androidx.fragment.app.Fragment f : cash.getSupportFragmentManager().getFragments()) {
            if (f instanceof WisdomAuthenticationDialog) code = f.getView();
        }
        int[] boxes = {R.id.et_input_1, R.id.et_input_2, R.id.et_input_3, R.id.et_input_4};
        // The four boxes receive 5, 6, 7 and 8, which is the "5678" checked below.
        for (int i = 0; i < 4; i++) ((EditText) code.findViewById(boxes[i])).setText(String.valueOf(i + 5));
        code.findViewById(R.id.btn_commit).performClick();
        // Once the code is verified, the app continues to the apply call with the same amount of
        // 50.
        AppRun.idleUntil(() -> server.request(APPLY) != null);
        JSONObject checked = new JSONObject(server.request("/mms-app/mms/financeDevice/checkVerifyCodeAndUpdateFinanceDevice").text());
        assertEquals("5678", checked.getString("verifyCode"));
        assertEquals("13800000000", checked.getString("mobile"));
        assertEquals("50", new JSONObject(decrypt(server.request(APPLY).text())).getString("depositMoney"));
    }

    @Test
    public void refusedTransfersSayWhy() throws Exception {
        // The transfer screen is never reached here, so only the ENABLE answer matters and
        // openCash is not needed.
        HomeActivity home = WalletRun.moneyTab(server, "20.00");
        AppRun.idleUntil(() -> AppRun.texts(home).contains("20.00"));
        WisdomCashApplyActivityV1 apply = open(home, R.id.rl_cash, WisdomCashApplyActivityV1.class);
        // checkState "5" shows a fixed message from the app, while a refused answer shows the
        // server's own msg.
        server.put(ENABLE, data("\"checkState\":\"5\""));
        AppRun.click(apply, R.id.rl_balance_cash);
        assertEquals("没有转出权限!", WalletRun.dialogText());
        server.put(ENABLE, WalletRun.refused("账户已冻结"));
        AppRun.click(apply, R.id.rl_balance_cash);
        assertEquals("账户已冻结", WalletRun.dialogText());

        // no pay password yet: the dialog leads to setting one
        server.put(ENABLE, data("\"checkState\":\"1\""));
        AppRun.click(apply, R.id.rl_balance_cash);
        assertEquals("您还未设置转出密码!", WalletRun.dialogText());
        WalletRun.dialogRight();
        WisdomCheckMobileActivity check = AppRun.next(apply, WisdomCheckMobileActivity.class);
        // Choosing the right button on the no-password dialog opens the mobile check with type
        // "1".
        assertEquals("1", check.getIntent().getStringExtra("type"));
        // after the SMS code the password is set; a repeat that differs asks for both again
        server.put("/pps-app/verifycode/checkVerifyCode", data("\"token\":\"TK3\""));
        server.put("/pps-app/account/setPasswordWithToken", data(""));
        AppRun.type(check, R.id.zyb_send_msg_validateCode, "8888");
        // The SMS code must be typed before commit opens the password screen.
        WisdomSetPwdActivity set = open(check, R.id.tv_commit, WisdomSetPwdActivity.class);
        View kb = set.findViewById(R.id.wisdom_kb);
        // 112233 and 112234 differ, so that pair is discarded; the next pair matches. The request
        // must carry the MD5 of 112233, so if a mismatched entry leaked through, the hash would
        // differ.
        WalletRun.keys(kb, "112233");
        WalletRun.keys(kb, "112234");
        WalletRun.keys(kb, "112233");
        WalletRun.keys(kb, "112233");
        AppRun.click(set, R.id.bt_success);
        assertEquals(md5("112233"), new JSONObject(server.request("/pps-app/account/setPasswordWithToken").text()).getString("userPwd"));
        // no bank card yet: the dialog leads to adding one (a personal user gets the personal form)
        server.put(ENABLE, data("\"checkState\":\"4\""));
        AppRun.click(apply, R.id.rl_balance_cash);
        assertEquals("您还未添加银行卡!", WalletRun.dialogText());
        WalletRun.dialogRight();
        AppRun.next(apply, WisdomAddPersonBankActivity.class);
    }

    /**
     * Only the SHA-256 digest of this string is used, which gives the 32-byte AES key in decrypt.
     */
    static final String KEY = "72093172cd4f7e142b402b90d1010034c97f2fe77b134c5c66c0c53c899ba3c5a25ab90d565b4b937bd2b7afe40c0a5d0a5a79879153f3887de8505e6c66d958f05a35408e651ecfb9da9a93d18ba2e91feb3b09ce10003657b5531a58f1dea61677a86c1b4447ee2625252456b7a6b7a4422e43a69c13051fc9ed3ab82be3547ad232106d825cee640f7e9415731e453a7802b4d06732ff623cd62cd80cfc970f4e13d5b29f59f5b927fdb74c95ab862b0c1f84";

    /**
     * If the body starts with a quote, the first and last characters are cut, which assumes it
     * ends with one too. Any other body, including an empty one, is returned unchanged.
     */
    static String unquote(String body) {
        return body.startsWith("\"") ? body.substring(1, body.length() - 1) : body;
    }

    /** The body as the server reads it: AES-256/CBC, key SHA-256 of the shared key string. */
    static String decrypt(String body) throws Exception {
        // This uses CBC with a fixed IV and PKCS5 padding. A wrong key or IV makes doFinal throw
        // or yields bytes that fail the JSON parse.
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(KEY.getBytes(StandardCharsets.UTF_8)), "AES"),
                new IvParameterSpec(Base64.decode("ATkkao8TRh/zANAIq1VYMw==", Base64.DEFAULT)));
        return new String(c.doFinal(Base64.decode(unquote(body), Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    /**
     * Produces lowercase hex, two digits per byte, so 32 characters in all. %02x keeps leading
     * zeros (0x0a gives "0a") and prints a negative byte unsigned (-1 gives "ff").
     */
    static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
