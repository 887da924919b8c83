/*
 * Opens the frozen money list from the Money tab's bond record entry. It checks the rows rendered
 * from the freezeList answer, the row count held by the adapter, the first-page request, and the
 * filter that sends an amount range. The freezeList answer is built with ServerStandIn.ok directly
 * rather than WalletRun.data.
 */
package com.zalravo.dispatch.wisdom.bond;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdom.WalletRun;
import com.zalravo.standin.ServerStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalravo.dispatch.wisdom.WalletRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bond / frozen money: the frozen balance list from freezeList. */
@RunWith(RobolectricTestRunner.class)
public class WisdomBondListActivityTest {

    static final String FROZEN = "/pps-app/account/freezeList";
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
    public void listsFrozenMoney() throws Exception {
        // The second row has no abstractRemark, and a row is still made for it, as the adapter
        // count of 2 below shows.
        server.put(FROZEN, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":[{\"title\":\"运单保证金\",\"abstractRemark\":\"订单Z100\",\"createTime\":\"2024-03-01\",\"money\":\"300.00\"},"
                + "{\"title\":\"风险保证金\",\"createTime\":\"2024-02-01\",\"money\":\"50.00\"}]}"));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomBondListActivity bond = open(home, R.id.rlBondRecord, WisdomBondListActivity.class);
        // Amounts are shown with a 元 suffix; the list fills after delayed posts, so the test waits
        // for that text.
        WalletRun.laterUntil(() -> AppRun.texts(bond).contains("300.00元"));
        String t = AppRun.texts(bond);
        // Each row joins the title, the remark with a 摘要： prefix, the date and the amount, in that
        // order.
        assertTrue(t, t.contains("运单保证金\n摘要：订单Z100\n2024-03-01\n300.00元"));
        androidx.recyclerview.widget.RecyclerView rv = bond.findViewById(com.zalravo.R.id.base_list);
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        assertTrue(server.request(FROZEN).text().contains("\"nowPage\":1"));

        // amounts without dates filter the list
        AppRun.click(bond, R.id.tvSearch);
        AppRun.type(bond, R.id.etMoney1, "100");
        AppRun.type(bond, R.id.etMoney2, "500");
        AppRun.click(bond, R.id.tv_sure_filter);
        JSONObject req = new JSONObject(server.request(FROZEN).text());
        assertEquals("100", req.getString("startMoney"));
        assertEquals("500", req.getString("endMoney"));
        // With no dates picked, freezeDateS is still present in the request but blank.
        assertEquals("", req.getString("freezeDateS"));
    }
}
