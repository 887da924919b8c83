/*
 * Exercises the recharge screen, opened from the Money tab. Typing an amount updates a hint and
 * enables the recharge button only for a valid amount. Tapping the button posts applyRecharge and
 * opens the bank-card screen, whose web view loads the returned rechargeUrl. A second test seeds
 * nothing for the endpoint, so the server answers 404. The request must still carry the amount,
 * and an error toast must show.
 */
package com.zalravo.dispatch.wisdom.recharge;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdom.WalletRun;
import com.zalravo.dispatch.wisdomold.RechargeChoiceBankCardActivity;
import com.zalravo.standin.ServerStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalravo.dispatch.wisdom.WalletRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge: an amount above 0 (at most 50000), then the bank page from applyRecharge. */
@RunWith(RobolectricTestRunner.class)
public class MyZhiYunBaoRechargeActivityTest {

    /**
     * Posted when the recharge button is tapped; the body carries the amount, channel and current
     * account.
     */
    static final String RECHARGE = "/pps-app/account/recharge/applyRecharge";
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
    public void rechargesAnAmountWithinTheLimit() throws Exception {
        server.put(RECHARGE, WalletRun.data("\"rechargeUrl\":\"https://bank.example/pay?no=7\""));
        MyZhiYunBaoRechargeActivity r = recharge();
        TextView limit = r.findViewById(R.id.tv_limit);
        // Zero is not above 0, so the hint shows the amount error and the button stays disabled.
        AppRun.type(r, R.id.balance, "0");
        assertEquals("请输入正确金额", limit.getText().toString());
        assertFalse(r.findViewById(R.id.to_recharge).isEnabled());
        // 88 lies between 0 and 50000, so the hint returns to the limit note and the button
        // enables.
        AppRun.type(r, R.id.balance, "88");
        assertEquals("单笔最大金额不超过超5万", limit.getText().toString());
        assertTrue(r.findViewById(R.id.to_recharge).isEnabled());

        // open taps the button and asserts that the bank-card screen started.
        RechargeChoiceBankCardActivity bank = open(r, R.id.to_recharge, RechargeChoiceBankCardActivity.class);
        JSONObject body = new JSONObject(server.request(RECHARGE).text());
        assertEquals("88", body.getString("payment"));
        assertEquals("1", body.getString("channelType"));
        // The account sent is S1, the one the wallet is using.
        assertEquals("S1", body.getString("subsidiaryId"));
        ViewGroup x5 = bank.findViewById(R.id.wisdom_recharge_wb);
        // The web view is the first child of the container, and its shadow records the last URL
        // loaded, which must equal rechargeUrl.
        assertEquals("https://bank.example/pay?no=7", shadowOf((WebView) x5.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void showsTheMessageWhenTheRechargeRequestFails() throws Exception {
        // nothing put for RECHARGE: the stand-in answers 404
        MyZhiYunBaoRechargeActivity r = recharge();
        AppRun.type(r, R.id.balance, "88");
        // The bank-card screen still starts even though this answer fails.
        open(r, R.id.to_recharge, RechargeChoiceBankCardActivity.class);
        assertEquals("88", new JSONObject(server.request(RECHARGE).text()).getString("payment"));
        // A failed answer ends in the generic message with code 10003.
        WalletRun.assertToast("系统繁忙,请稍后再试(10003)");
    }

    /** The recharge screen, opened from the Money tab of an account with 10.00. */
    private MyZhiYunBaoRechargeActivity recharge() {
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        // Waiting for the balance ensures the home load is done before the recharge entry is
        // tapped.
        AppRun.idleUntil(() -> AppRun.texts(home).contains("10.00"));
        return open(home, R.id.rl_recarhge, MyZhiYunBaoRechargeActivity.class);
    }
}
