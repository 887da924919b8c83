/*
 * Logs in as "010", opens ShipWebActivity through startContentUI, and checks the loaded URL and
 * the title. It then calls cancelOrder on the page's "android" JavaScript bridge by reflection.
 * The bridge fetches the breach money and shows it in a confirm dialog; the test confirms it,
 * waits for the success toast, and checks the cancel request sent with the order id.
 */
package com.zalravo.dispatch.home;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Leftover ship order page (nothing starts it: by its start method): the page cancels an order after the breach money. */
@RunWith(RobolectricTestRunner.class)
public class ShipWebActivityTest {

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
    public void cancelsOrderFromPage() throws Exception {
        HomeActivity home = AppRun.login(server, "010");
        // The title and the URL given here are the ones the assertions below expect.
        ShipWebActivity.startContentUI(home, "运单详情", "http://api.freight.example/form_h5/ship/order.html?id=O1", false, 0, true);
        ShipWebActivity page = AppRun.next(home, ShipWebActivity.class);
        assertEquals("http://api.freight.example/form_h5/ship/order.html?id=O1", CertSteps.lastUrl(page));
        assertTrue(AppRun.texts(page).contains("运单详情"));

        server.put("/ship-entry-app/entry/order/queryBreachMoney.xhtml", ServerStandIn.ok("{\"money\":\"50\"}"));
        server.put("/ship-entry-app/entry/order/cancelEntryOrder.xhtml", ServerStandIn.ok("{}"));
        // The bridge object is found by the name the page registered it under, and it is invoked
        // by reflection.
        Object bridge = CertSteps.js(page, "android");
        bridge.getClass().getMethod("cancelOrder", String.class).invoke(bridge, "O1");
        // Waits until a dialog whose text mentions the money exists, since the lookup finishes
        // after the call returns.
        AppRun.idleUntil(() -> ShadowDialog.getLatestDialog() != null && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("诚意金"));
        // The served money "50" appears in the dialog's question.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("取消将扣除50元诚意金，确认取消吗？"));
        CertSteps.confirm();
        AppRun.idleUntil(() -> "取消成功".equals(AppRun.toast()));
        assertEquals("取消成功", AppRun.toast());
        // The cancel request body carries the order id as JSON.
        assertTrue(server.request("/ship-entry-app/entry/order/cancelEntryOrder.xhtml").text().contains("\"orderId\":\"O1\""));
    }
}
