package com.zalravo.dispatch.order;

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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Unsettled and settled ship orders from the ship user-centre tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen, so the user-centre tile grid gets laid out
public class ShipUnsettledOrderActivityTest {

    /**
     * Both tiles post to this one path, and only the flag in the body tells the two lists apart.
     */
    static final String SETTLE = "/ship-entry-app/entry/order/querySettleOrderList.xhtml";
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
    public void listsUnsettledAndSettledShipOrders() {
        HomeActivity home = AppRun.login(server, "010");
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        OrderRun.settle();
        // a failed answer leaves the list empty
        server.put(SETTLE, "{\"code\":\"500\",\"msg\":\"系统繁忙\",\"data\":null}");
        OrderRun.tapText(home.getWindow().getDecorView(), "未结算运单");
        ShipUnsettledOrderActivity unsettled = AppRun.next(home, ShipUnsettledOrderActivity.class);
        OrderRun.settle();
        String body = server.request(SETTLE).text();
        // The request body is JSON text, not form fields, so the checks look for quoted key-value
        // pairs: flag 0, the first page and a start time.
        assertTrue(body, body.contains("\"flag\":\"0\"") && body.contains("\"nowPage\":1") && body.contains("\"startTime\""));
        assertTrue(AppRun.texts(unsettled).contains("未结算运单"));
        // No row is bound from the failed answer, so no amount with the 元 suffix appears.
        assertFalse(AppRun.texts(unsettled).contains("元"));

        server.put(SETTLE, OrderRun.page("{\"orderId\":\"E7001\",\"despatchWharf\":\"芜湖港\",\"carrierNotaxMoney\":\"8000\",\"expectMoney\":\"300\",\"settleExpectMoney\":\"280\"}"));
        OrderRun.tapText(home.getWindow().getDecorView(), "结算运单");
        ShipUnsettledOrderActivity settled = AppRun.next(home, ShipUnsettledOrderActivity.class);
        OrderRun.settle();
        assertTrue(server.request(SETTLE).text().contains("\"flag\":\"1\""));
        String texts = AppRun.texts(settled);
        // The row's carrierNotaxMoney 8000 and settleExpectMoney 280 must both show with 元, along
        // with the despatch wharf.
        assertTrue(texts, texts.contains("结算运单") && texts.contains("芜湖港") && texts.contains("8000元") && texts.contains("280元"));
    }
}
