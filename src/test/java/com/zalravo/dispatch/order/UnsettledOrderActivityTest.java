/*
 * Checks the road-waybill settled lists opened from the two user-centre tiles. Both tiles open
 * UnsettledOrderActivity, which posts form fields to one path: flag 0 with no periodFlag for the
 * unsettled list, and flag 1 with periodFlag 1 for the settled list. The unsettled list gets a
 * failed answer and must show no amounts. The settled list gets one row whose money fields show
 * up, and tapping that row must start MyWayBillDetailActivity with the row's order id and
 * breach-apply id as extras.
 */
package com.zalravo.dispatch.order;

import android.content.Intent;
import android.view.View;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Unsettled and settled road waybills from the user-centre tiles; a row opens the waybill detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen, so the user-centre tile grid gets laid out
public class UnsettledOrderActivityTest {

    static final String SETTLE = "/entry-app/dispatchOrder/querySettleOrderList.xhtml";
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
    public void listsUnsettledAndSettledWaybills() {
        HomeActivity home = AppRun.login(server, "001");
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        OrderRun.settle();
        // Fetched once and reused for both tile taps, since the home window stays under each list
        // opened from it.
        View root = home.getWindow().getDecorView();
        // a failed answer leaves the list empty
        server.put(SETTLE, "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        OrderRun.tapText(root, "未结算运单");
        UnsettledOrderActivity unsettled = AppRun.next(home, UnsettledOrderActivity.class);
        OrderRun.settle();
        assertEquals("0", server.request(SETTLE).form.get("flag"));
        // The unsettled request leaves periodFlag out entirely, not as an empty value.
        assertNull(server.request(SETTLE).form.get("periodFlag"));
        assertTrue(AppRun.texts(unsettled).contains("未结算运单"));
        // With no row bound, no amount with the ¥ prefix can show.
        assertFalse(AppRun.texts(unsettled).contains("¥"));

        server.put(SETTLE, OrderRun.page("{\"orderId\":\"S4001\",\"carrierMoney\":\"1500\",\"settleMoney\":\"1480\",\"carrierSettleState\":\"1\",\"orderModel\":\"1\",\"breachApplyId\":\"W2\"}"));
        OrderRun.tapText(root, "结算运单");
        UnsettledOrderActivity settled = AppRun.next(home, UnsettledOrderActivity.class);
        OrderRun.settle();
        assertEquals("1", server.request(SETTLE).form.get("flag"));
        assertEquals("1", server.request(SETTLE).form.get("periodFlag"));
        String texts = AppRun.texts(settled);
        // carrierMoney 1500 shows as ¥1500 while settleMoney 1480 shows as 1480元, so the two
        // fields are formatted differently.
        assertTrue(texts, texts.contains("结算运单") && texts.contains("¥1500") && texts.contains("1480元"));
        // The tap on the order id text climbs to the nearest view with a click listener, which is
        // the row.
        OrderRun.tapText(settled.getWindow().getDecorView(), "S4001");
        Intent detail = AppRun.nextIntent(settled);
        assertEquals(MyWayBillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S4001", detail.getStringExtra("orderId"));
        // breachApplyId W2 from the row answer is passed on unchanged as an extra.
        assertEquals("W2", detail.getStringExtra("breachApplyId"));
    }
}
