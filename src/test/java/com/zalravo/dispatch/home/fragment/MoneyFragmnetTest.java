package com.zalravo.dispatch.home.fragment;

import android.view.View;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdomold.MoneySizeLayout;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalravo.dispatch.wisdom.WalletRun.ACCOUNT;
import static com.zalravo.dispatch.wisdom.WalletRun.data;
import static com.zalravo.dispatch.wisdom.WalletRun.moneyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet home: login, Money tab, balances and entries from getAccount. */
@RunWith(RobolectricTestRunner.class)
public class MoneyFragmnetTest {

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
    public void showsBalancesOfTheAccount() {
        HomeActivity home = moneyTab(server, "001", "", data("\"depositMoney\":\"1234.50\",\"freezeMoney\":\"88.00\",\"expectMoney\":\"10.00\","
                + "\"serverMoney\":\"20.00\",\"extraRewardMoney\":\"\",\"oilRebateMoney\":\"40.00\",\"subsidiaryId\":\"S1\",\"multiAccountFlag\":true"));
        AppRun.idleUntil(() -> AppRun.texts(home).contains("1234.50"));
        String t = AppRun.texts(home);
        assertTrue(t, t.contains("1234.50\n88.00"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvRight).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlBondRecord).getVisibility());
        MoneySizeLayout sizes = home.findViewById(R.id.lyMoneySize);
        assertEquals("20.00", sizes.getCyrTvDistance().getText());
        assertEquals("--", sizes.getCyrTvTotalWeight().getText());
        assertEquals("", server.request(ACCOUNT).form.get("subsidiaryId"));
    }

    @Test
    public void childAccountMayOpenNothing() {
        HomeActivity child = moneyTab(server, "001", "\"childId\":\"C9\"", data("\"depositMoney\":\"7.00\""));
        assertNull(server.request(ACCOUNT));
        AppRun.click(child, R.id.rl_recarhge);
        assertEquals("暂无操作权限", AppRun.toast());
        assertNull(shadowOf(child).getNextStartedActivity());
    }

    @Test
    public void shipUserHasNoBondRecords() {
        HomeActivity ship = moneyTab(server, "010", "", data("\"depositMoney\":\"5.00\",\"freezeMoney\":\"0.00\",\"multiAccountFlag\":false"));
        AppRun.idleUntil(() -> AppRun.texts(ship).contains("5.00"));
        assertEquals(View.GONE, ship.findViewById(R.id.tvRight).getVisibility());
        assertEquals(View.GONE, ship.findViewById(R.id.rlBondRecord).getVisibility());
    }
}
