/*
 * Drives the switch-account screen end to end under Robolectric, against a local test server that
 * is started for each test and closed after it. The test seeds the change-account answer with two
 * other accounts and opens the wallet's Money tab. Once the balance shows, it opens the switch
 * screen from the title's right action. It then checks that the list request names the current
 * account and how each row renders. Confirming with no choice keeps the screen open, and picking
 * the second row finishes the screen and reloads the wallet for that account.
 */
package com.zalravo.dispatch.wisdom.home;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalravo.dispatch.wisdom.WalletRun.ACCOUNT;
import static com.zalravo.dispatch.wisdom.WalletRun.data;
import static com.zalravo.dispatch.wisdom.WalletRun.moneyTab;
import static com.zalravo.dispatch.wisdom.WalletRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Switch wallet account: the other accounts are listed, the chosen one reloads the wallet home. */
@RunWith(RobolectricTestRunner.class)
public class WisdomCutAccountActivityTest {

    /**
     * The switch screen posts here as soon as it opens, so the answer has to be in place before
     * the screen starts.
     */
    static final String CHANGE = "/pps-app/accountCapital/changeAccount";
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
    public void choosesAnotherAccount() {
        // Seeded before the home screen exists, so the list answer is ready when the switch screen
        // loads it.
        server.put(CHANGE, data("\"arrayList\":[{\"subsidiaryId\":\"S2\",\"shortName\":\"南京分公司\",\"depositMoney\":\"50.00\",\"freezeMoney\":\"1.00\"},"
                + "{\"subsidiaryId\":\"S3\",\"shortName\":\"上海分公司\",\"depositMoney\":\"60.00\",\"freezeMoney\":\"2.00\"}]"));
        HomeActivity home = moneyTab(server, "9.99");
        // Waiting for the balance ensures the home load is done before the test navigates.
        AppRun.idleUntil(() -> AppRun.texts(home).contains("9.99"));
        WisdomCutAccountActivity cut = open(home, R.id.tvRight, WisdomCutAccountActivity.class);
        // The list request must carry S1, the account the wallet is using now.
        assertTrue(server.request(CHANGE).text().contains("\"subsidiaryId\":\"S1\""));
        String t = AppRun.texts(cut);
        // Each row shows its name, then the frozen amount, then the available amount, one per
        // line; here the second row, S3, gives 2.00 frozen and 60.00 available.
        assertTrue(t, t.contains("上海分公司\n冻结金额 2.00\n可用余额 60.00"));

        // confirm with nothing chosen keeps the screen open
        AppRun.click(cut, R.id.tvSure);
        assertFalse(cut.isFinishing());

        RecyclerView list = cut.findViewById(R.id.recyclerView);
        // Child 1 is the second row, S3; the click only selects it, and the confirm that follows
        // submits it.
        list.getChildAt(1).performClick();
        AppRun.click(cut, R.id.tvSure);
        assertTrue(cut.isFinishing());
        // The reload is asynchronous, so the test waits until the wallet account request goes out
        // with subsidiaryId S3.
        AppRun.idleUntil(() -> "S3".equals(server.request(ACCOUNT).form.get("subsidiaryId")));
        assertEquals("S3", server.request(ACCOUNT).form.get("subsidiaryId"));
    }
}
