/*
 * Tests the ship home tab backed by three entry order paths: the order list, the bond query and
 * the claim. Requests here carry JSON bodies, so the checks search the recorded request text
 * rather than form fields. Claiming runs in a fixed order. The claim button queries the bond for
 * the row's order, a dialog quotes the bond money, confirming posts the claim, and success opens
 * AssignShipActivity with the order id. The second test checks that a new search resets paging to
 * page 1 after load-more reached page 2.
 */
package com.zalravo.dispatch.home.fragment;

import android.content.Intent;
import android.view.View;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.OrderRun;
import com.zalravo.dispatch.order.assign.AssignShipActivity;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Ship home tab: entry orders, search, and claiming one after the bond confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    static final String ORDERS = "/ship-entry-app/entry/order/queryEntryOrderList.xhtml";
    static final String BOND = "/ship-entry-app/entry/order/queryBondMoney.xhtml";
    static final String CLAIM = "/ship-entry-app/entry/order/claimEntryOrder.xhtml";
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
    public void listsSearchesAndClaimsEntryOrder() {
        // validityTime is epoch milliseconds one hour (3,600,000 ms) after now, so it lies in the
        // future when the row is bound.
        long due = System.currentTimeMillis() + 3_600_000L;
        server.put(ORDERS, OrderRun.page("{\"orderId\":\"E8001\",\"orderState\":\"1\",\"validityTime\":\"" + due + "\",\"despatchWharf\":\"太仓港\","
                + "\"deliverWharf\":\"武汉港\",\"freightType\":\"1\",\"pbCarrierNoTaxUnitMoney\":\"35.5\",\"allCargoName\":\"煤炭\"}"));
        // A login with 010 shows the ship home tab that this test drives.
        HomeActivity home = AppRun.login(server, "010");
        OrderRun.settle();
        View root = home.getWindow().getDecorView();
        String texts = AppRun.texts(home);
        assertTrue(texts, texts.contains("太仓港") && texts.contains("35.5") && texts.contains("单价(不含税)") && texts.contains("进行中"));
        // The body text must carry nowPage 1 for the first load.
        assertTrue(server.request(ORDERS).text(), server.request(ORDERS).text().contains("\"nowPage\":1"));

        OrderRun.type(root, R.id.searchTv, "煤炭");
        OrderRun.tap(root, R.id.iv_final_search);
        // The search text is sent in the body as title.
        assertTrue(server.request(ORDERS).text(), server.request(ORDERS).text().contains("\"title\":\"煤炭\""));

        // the bond can't be read: its message only
        server.put(BOND, "{\"code\":\"500\",\"msg\":\"账户异常\",\"data\":null}");
        OrderRun.tap(root, R.id.toRenling);
        assertEquals("账户异常", AppRun.toast());
        // bond confirmed, order claimed, assignment opens
        server.put(BOND, ServerStandIn.ok("{\"money\":\"100\",\"resultCode\":\"0000\"}"));
        server.put(CLAIM, ServerStandIn.ok("{\"resultCode\":\"0000\",\"resultMsg\":\"\"}"));
        OrderRun.tap(root, R.id.toRenling);
        // The bond query carries the tapped row's order id.
        assertTrue(server.request(BOND).text(), server.request(BOND).text().contains("E8001"));
        // The dialog text embeds the money field from the bond answer, 100 here.
        assertTrue(OrderRun.dialogText(), OrderRun.dialogText().contains("冻结您风险诚意金100元"));
        OrderRun.confirm();
        assertTrue(server.request(CLAIM).text(), server.request(CLAIM).text().contains("\"orderId\":\"E8001\""));
        assertEquals("认领成功", AppRun.toast());
        // The started intent passes the order id under AssignShipActivity.DATA and the type extra
        // dispatch.
        Intent assign = AppRun.nextIntent(home);
        assertEquals(AssignShipActivity.class.getName(), assign.getComponent().getClassName());
        assertEquals("E8001", assign.getStringExtra(AssignShipActivity.DATA));
        assertEquals("dispatch", assign.getStringExtra("type"));
    }

    @Test
    public void searchAfterLoadingMoreStartsAtPageOne() {
        // totalPage 3 allows load-more to ask for page 2.
        server.put(ORDERS, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":3,\"rootArray\":[{\"orderId\":\"E8001\"}]}"));
        HomeActivity home = AppRun.login(server, "010");
        OrderRun.settle();
        View root = home.getWindow().getDecorView();
        ((SwipeRefreshMoreLayout) root.findViewById(R.id.refresh_more_layout)).onLoadMoreRequested();
        OrderRun.settle();
        // The direct onLoadMoreRequested call asks for page 2, as reaching the end of the list
        // would.
        assertTrue(server.request(ORDERS).text(), server.request(ORDERS).text().contains("\"nowPage\":2"));
        OrderRun.type(root, R.id.searchTv, "煤炭");
        OrderRun.tap(root, R.id.iv_final_search);
        // The search restarts at page 1 even though the last load reached page 2, so the page
        // counter must be reset whenever a search is made.
        assertTrue(server.request(ORDERS).text(), server.request(ORDERS).text().contains("\"nowPage\":1"));
    }
}
