/*
 * Drives the ship user's breach management end to end under Robolectric: it logs in as business
 * type 010, opens the breach tile in the user centre, and checks the application list, the reject
 * and agree answers, and the detail screen. Each test gets a fresh ServerStandIn from setUp. The
 * test queues an answer for a path with put before the tap that sends that request. Assertions
 * check both what the screen shows (texts, toasts) and what the app sent (the recorded request
 * text).
 */
package com.zalravo.dispatch.order.violate;

import android.content.Intent;
import android.view.View;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.OrderRun;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Ship breach management from the ship user centre: applications, reject (refused), agree, detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen, so the user-centre tile grid gets laid out
public class ShipViolateListActivityTest {

    /**
     * Endpoint paths the list and detail screens call; the test uses these strings as keys both
     * for canned answers and for recorded requests.
     */
    static final String LIST = "/wo-app/shipEntryBreach/queryBreachApplyList";
    static final String RECORDS = "/wo-app/shipEntryBreach/queryBreachContractList";
    static final String AGREE = "/wo-app/shipEntryBreach/agreeBreachApply";
    static final String REJECT = "/wo-app/shipEntryBreach/rejectBreachApply";
    static final String DETAIL = "/wo-app/shipEntryBreach/queryBreachDetail";
    /**
     * Started in setUp and closed in tearDown, so answers and recorded requests from one test
     * never reach another.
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
    public void rejectsAndAgreesToShipBreach() {
        // A single row that is in progress (displayStatus 1) with a breach amount of 500; the
        // assertions below expect it on screen as 违约申请中 and 500元, together with the complainee's
        // name.
        server.put(LIST, OrderRun.page("{\"breachApplyId\":\"SB1\",\"orderId\":\"E6001\",\"displayStatus\":\"1\",\"breachMoneyFlag\":\"1\","
                + "\"breachMoney\":\"500\",\"buttonState\":\"2\",\"beComplaintUserName\":\"赵船长\"}"));
        HomeActivity home = AppRun.login(server, "010");
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        // settle lets the user-centre fragment lay out its tiles before the tap by text; the
        // tall-screen qualifier keeps the tile inside the laid-out area.
        OrderRun.settle();
        OrderRun.tapText(home.getWindow().getDecorView(), "违约管理");
        ShipViolateListActivity list = AppRun.next(home, ShipViolateListActivity.class);
        OrderRun.settle();
        View root = list.getWindow().getDecorView();
        String texts = AppRun.texts(list);
        assertTrue(texts, texts.contains("违约申请中") && texts.contains("500元") && texts.contains("赵船长"));
        // The first page is asked for with nowPage 1 in the request text, and the records list is
        // requested on open even though this test gives it no answer.
        assertTrue(server.request(LIST).text().contains("\"nowPage\":1"));
        assertNotNull(server.request(RECORDS));

        // A resultCode other than 0000 counts as a refusal: the toast joins the fixed prefix
        // 拒绝违约失败: with the server's resultMsg.
        server.put(REJECT, ServerStandIn.ok("{\"resultCode\":\"2001\",\"resultMsg\":\"已超时\"}"));
        OrderRun.tap(root, R.id.txt_ship_violate_reject);
        // confirm answers the dialog the tap opens, and only after that is the reject request
        // expected on the server.
        OrderRun.confirm();
        assertTrue(server.request(REJECT).text().contains("\"breachApplyId\":\"SB1\""));
        assertEquals("拒绝违约失败: 已超时", AppRun.toast());
        // With 0000 the agree is accepted, so the request carries the same row's breachApplyId and
        // the success toast follows.
        server.put(AGREE, ServerStandIn.ok("{\"resultCode\":\"0000\"}"));
        OrderRun.tap(root, R.id.txt_ship_violate_apply);
        OrderRun.confirm();
        assertTrue(server.request(AGREE).text().contains("\"breachApplyId\":\"SB1\""));
        assertEquals("同意违约成功", AppRun.toast());

        // Tapping the row by the complainee's name starts the detail screen; the test captures the
        // intent instead of following it, so it can build that activity itself.
        OrderRun.tapText(root, "赵船长");
        Intent detail = AppRun.nextIntent(list);
        assertEquals(ShipViolateDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row's breachApplyId, SB1, travels to the detail screen as the breachId extra.
        assertEquals("SB1", detail.getStringExtra("breachId"));
        // an application in progress offers both answers; a refused reject shows the server's message
        server.put(DETAIL, ServerStandIn.ok("{\"orderId\":\"E6001\",\"displayStatus\":\"1\"}"));
        // Building from the captured intent gives the detail activity the same extras the list
        // sent.
        ShipViolateDetailActivity page = Robolectric.buildActivity(ShipViolateDetailActivity.class, detail).setup().get();
        OrderRun.settle();
        assertTrue(AppRun.texts(page), AppRun.texts(page).contains("同意") && AppRun.texts(page).contains("拒绝"));
        // This second answer for REJECT is the one the detail screen's reject receives, so the
        // toast shows its resultMsg instead of the earlier one.
        server.put(REJECT, ServerStandIn.ok("{\"resultCode\":\"2002\",\"resultMsg\":\"申请已撤回\"}"));
        OrderRun.tap(page.getWindow().getDecorView(), R.id.tv_reject_violate);
        OrderRun.confirm();
        assertEquals("拒绝违约失败: 申请已撤回", AppRun.toast());
    }
}
