/*
 * Robolectric tests that drive the ship waybill tab of the home screen against a local server,
 * where server.put sets each path's answer before the action that fetches it. Each test logs in,
 * opens the waybill footbar tab and settles pending work. It then taps views and checks two
 * things: the text on screen and the request bodies the server recorded. The first test takes the
 * waiting page through a refused cancel, an accepted cancel, an assign, a breach reject on the
 * assigned page and then tab switches. The second feeds an advanced search result back into the
 * home activity. A path's answer can be replaced between steps, as CANCEL is after its refusal.
 */
package com.zalravo.dispatch.home.fragment;

import android.content.Intent;
import android.view.View;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.ShipHighSearchActivity;
import com.zalravo.home.ShipHighFilterReq;
import com.zalravo.dispatch.order.OrderRun;
import com.zalravo.dispatch.order.assign.AssignShipActivity;
import com.zalravo.dispatch.util.JsonUtil;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Ship waybill tab: orders to assign, cancel with the breach money (refused / done), assign, breach reject, pages revisited. */
@RunWith(RobolectricTestRunner.class)
public class WaybillShipFragmnetTest {

    /**
     * These paths are both the keys for server.put answers and the lookups for server.request, so
     * each must equal the path the app calls.
     */
    static final String WAIT = "/ship-entry-app/entry/order/queryWaitAppointList.xhtml";
    static final String BREACH_MONEY = "/ship-entry-app/entry/order/queryBreachMoney.xhtml";
    static final String CANCEL = "/ship-entry-app/entry/order/cancelEntryOrder.xhtml";
    static final String APPOINTED = "/ship-entry-app/entry/order/queryAlreadyAppointList.xhtml";
    static final String RELEASED = "/ship-entry-app/entry/order/queryReleaseAppointList.xhtml";
    static final String REJECT = "/wo-app/shipEntryBreach/rejectBreachApply";
    /**
     * A new server is started in setUp and closed in tearDown, so answers and recorded requests
     * never carry over from one test to the next.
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

    @Test
    public void listsCancelsAndAssignsShipOrders() {
        // The row's cancelButton and appointButton flags are set so the row offers the cancel and
        // assign actions tapped below.
        server.put(WAIT, OrderRun.page("{\"orderId\":\"E9001\",\"despatchWharf\":\"太仓港\",\"deliverWharf\":\"九江港\",\"freightType\":\"0\","
                + "\"carrierNotaxMoney\":\"8000\",\"entryButtonDto\":{\"cancelButton\":true,\"appointButton\":true}}"));
        // The breachApplyId SB2 is what the reject request is later checked to carry.
        server.put(APPOINTED, OrderRun.page("{\"orderId\":\"E9002\",\"breachApplyId\":\"SB2\",\"entryButtonDto\":{\"breachRefuseButton\":true}}"));
        server.put(RELEASED, OrderRun.page("{\"orderId\":\"E9003\",\"despatchWharf\":\"太仓港\",\"deliverWharf\":\"九江港\"}"));
        HomeActivity home = AppRun.login(server, "010");
        home.findViewById(R.id.main_footbar_waybill).performClick();
        OrderRun.settle();
        View root = home.getWindow().getDecorView();
        String texts = AppRun.texts(home);
        assertTrue(texts, texts.contains("E9001") && texts.contains("九江港") && texts.contains("8000") && texts.contains("包船价(不含税)"));
        // The first load of the waiting list must ask for page 1.
        assertTrue(server.request(WAIT).text(), server.request(WAIT).text().contains("\"nowPage\":1"));

        // The breach money answer supplies the 200 that the cancel dialog must quote as
        // 取消将扣除200元诚意金.
        server.put(BREACH_MONEY, ServerStandIn.ok("{\"money\":\"200\",\"resultCode\":\"0000\"}"));
        // This body is raw rather than wrapped by ok and carries code 500, so the app must show
        // its msg, 订单已指派, as the toast.
        server.put(CANCEL, "{\"code\":\"500\",\"msg\":\"订单已指派\",\"data\":null}");
        OrderRun.tap(root, R.id.tv_cancle);
        assertTrue(OrderRun.dialogText(), OrderRun.dialogText().contains("取消将扣除200元诚意金"));
        OrderRun.confirm();
        assertTrue(server.request(CANCEL).text(), server.request(CANCEL).text().contains("E9001"));
        assertEquals("订单已指派", AppRun.toast());
        // The same path now answers success, so a second cancel of the same row must end in the
        // 取消成功 toast.
        server.put(CANCEL, ServerStandIn.ok("{\"resultCode\":\"0000\"}"));
        OrderRun.tap(root, R.id.tv_cancle);
        OrderRun.confirm();
        assertEquals("取消成功", AppRun.toast());

        OrderRun.tap(root, R.id.tv_dispatch);
        Intent assign = AppRun.nextIntent(home);
        assertEquals(AssignShipActivity.class.getName(), assign.getComponent().getClassName());
        assertEquals("E9001", assign.getStringExtra(AssignShipActivity.DATA));

        // assigned page: a done breach reject shows its message and reloads the list
        OrderRun.selectTab(root, R.id.cy_list_slidingtabstrip, 1);
        long loads = server.requests().stream().filter(r -> r.path.equals(APPOINTED)).count();
        server.put(REJECT, ServerStandIn.ok("{\"resultCode\":\"0000\"}"));
        OrderRun.tap(root, R.id.tv_reject_breach);
        OrderRun.confirm();
        assertTrue(server.request(REJECT).text().contains("\"breachApplyId\":\"SB2\""));
        assertEquals("拒绝违约成功", AppRun.toast());
        assertEquals(loads + 1, server.requests().stream().filter(r -> r.path.equals(APPOINTED)).count());

        // pages left and come back to are rebuilt by the pager and show their lists again
        OrderRun.selectTab(root, R.id.cy_list_slidingtabstrip, 2);
        OrderRun.selectTab(root, R.id.cy_list_slidingtabstrip, 0);
        assertTrue(AppRun.texts(home).contains("E9001"));
        // Returning to tab 2 checks that the released page also lists E9003 again after it was
        // left.
        OrderRun.selectTab(root, R.id.cy_list_slidingtabstrip, 2);
        assertTrue(AppRun.texts(home).contains("E9003"));
    }

    /** The advanced search's ship name filters the waiting list, beside the places of the filter it was opened with. */
    @Test
    public void searchesByShipName() {
        // One bare row is enough here, because only the request body of the next list load is
        // checked.
        server.put(WAIT, OrderRun.page("{\"orderId\":\"E9001\"}"));
        HomeActivity home = AppRun.login(server, "010");
        home.findViewById(R.id.main_footbar_waybill).performClick();
        OrderRun.settle();
        OrderRun.tap(home.getWindow().getDecorView(), R.id.searchBtn);
        // The intent started for a result is captured here and reused twice: once to build the
        // search activity and once to hand its result back to home.
        Intent open = org.robolectric.Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        // opened with a filter that already names a place, as the main page's search passes its own: no new pick keeps it
        ShipHighFilterReq kept = new ShipHighFilterReq();
        kept.despatchProvince = "江苏省";
        // The kept filter rides in the same extra key the search later returns its result under,
        // serialised to JSON.
        open.putExtra(ShipHighSearchActivity.EXTRA_RESULT_DATA, JsonUtil.toJson(kept));
        ShipHighSearchActivity search = org.robolectric.Robolectric.buildActivity(ShipHighSearchActivity.class, open).setup().get();
        AppRun.type(search, R.id.et_waybill_ship_name, "CJ01");
        AppRun.click(search, R.id.btn_save);
        // receiveResult delivers the search's result intent to home with RESULT_OK, as if the
        // request made with open had returned.
        org.robolectric.Shadows.shadowOf(home).receiveResult(open, android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(search).getResultIntent());
        OrderRun.settle();
        String body = server.request(WAIT).text();
        // The reload must carry both the typed ship name CJ01 and the province from the kept
        // filter.
        assertTrue(body, body.contains("CJ01") && body.contains("江苏省"));
    }
}
