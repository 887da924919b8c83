/*
 * Exercises the message centre. The user tab's toolbar icon opens MessageListActivity, a row opens
 * MessageDetailActivity, and the detail's look button asks JUMP for a dispatch id before opening
 * the waybill. The same list then goes through edit mode three times, for read all, batch read of
 * a ticked row and batch delete. Each round is checked by the form of the request it sent. The
 * second test opens the detail directly by push id and checks that a refused answer appears as a
 * toast.
 */
package com.zalravo.dispatch.user.message;

import android.content.Intent;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.HomeActivityTest;
import com.zalravo.dispatch.order.MyWayBillDetailActivity;
import com.zalravo.standin.ServerStandIn;
import com.zalravo.ui.toolbar.BaseUIToolber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages: list, detail, jump to the waybill of a quote message, read all.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    /**
     * Paged message list; the first request asks for nowPage "1".
     */
    static final String LIST = "/entry-app/system/queryExtraPushList.xhtml";
    static final String DETAIL = "/entry-app/system/queryExtraPushDetail.xhtml";
    /**
     * The look button sends orderId here and reads dispatchId back for the waybill intent.
     */
    static final String JUMP = "/entry-app/dispatchOrder/MsgJumpQueryOrderDetail.xhtml";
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
    public void readsMessageAndOpensWaybill() {
        server.put(LIST, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"totalSize\":2,\"rootArray\":["
                + "{\"pushId\":\"P1\",\"title\":\"报价成交\",\"content\":\"您的报价已成交\",\"createdTime\":\"2026-12-17 08:00\",\"state\":\"0\"},"
                + "{\"pushId\":\"P2\",\"title\":\"违约通知\",\"content\":\"运单违约\",\"createdTime\":\"2026-12-16 09:00\",\"state\":\"1\"}]}"));
        server.put("/entry-app/system/pushCount.xhtml", ServerStandIn.ok("\"1\""));
        HomeActivity home = AppRun.login(server, "001");
        // The user tab is shown first, so its fragment's toolbar exists; that toolbar's right icon
        // opens the message list.
        HomeActivityTest.userTab(home);
        ((BaseUIToolber) HomeActivityTest.shown(home).getView().findViewById(R.id.user_toolbar)).getIvRight().performClick();
        MessageListActivity list = AppRun.next(home, MessageListActivity.class);
        HomeActivityTest.refresh();
        AppRun.idleUntil(() -> AppRun.texts(list).contains("报价成交"));
        HomeActivityTest.layout(list);
        // Both rows are rendered, the unread "0" state one and the read "1" one.
        assertTrue(AppRun.texts(list).contains("违约通知\n"));
        assertEquals("1", server.request(LIST).form.get("nowPage"));

        // The detail answer's businessId "O77" is what the look button later sends as orderId.
        server.put(DETAIL, ServerStandIn.ok("{\"pushId\":\"P1\",\"messageTemplateId\":\"259\",\"businessId\":\"O77\",\"title\":\"报价成交\","
                + "\"content\":\"您的报价已成交\",\"createdTime\":\"2026-12-17 08:00\"}"));
        HomeActivityTest.clickRow(list.getWindow().getDecorView(), "报价成交");
        MessageDetailActivity detail = AppRun.next(list, MessageDetailActivity.class);
        AppRun.idleUntil(() -> AppRun.texts(detail).contains("您的报价已成交"));
        assertEquals("P1", server.request(DETAIL).form.get("pushId"));

        server.put(JUMP, ServerStandIn.ok("{\"dispatchId\":\"D88\"}"));
        AppRun.click(detail, R.id.message_detail_tv_look);
        // The waybill intent pairs orderId from the detail's businessId with dispatchId from the
        // JUMP answer.
        Intent waybill = AppRun.nextIntent(detail);
        assertEquals(MyWayBillDetailActivity.class.getName(), waybill.getComponent().getClassName());
        assertEquals("O77", waybill.getStringExtra("orderId"));
        assertEquals("D88", waybill.getStringExtra("dispatchId"));
        assertEquals("O77", server.request(JUMP).form.get("orderId"));

        // edit mode: one unread message, read them all
        server.put("/entry-app/system/readAllPush.xhtml", ServerStandIn.ok("{}"));
        ((BaseUIToolber) list.findViewById(com.zalravo.pst.R.id.toolbar)).getTvRight().performClick();
        AppRun.idle();
        // In edit mode with nothing ticked, the bottom action is labelled "全部已读".
        assertTrue(AppRun.texts(list).contains("全部已读\n"));
        AppRun.click(list, R.id.readAllTv);
        HomeActivityTest.refresh();
        assertNotNull(server.request("/entry-app/system/readAllPush.xhtml"));
        // After readAllPush the list has left edit mode, since the toolbar text is back to "编辑".
        assertEquals("编辑", ((BaseUIToolber) list.findViewById(com.zalravo.pst.R.id.toolbar)).getTvRight().getText().toString());

        // tick the unread message by its box and mark it read: its id goes with a trailing comma
        server.put("/entry-app/system/batchReadPush.xhtml", ServerStandIn.ok("{}"));
        ((BaseUIToolber) list.findViewById(com.zalravo.pst.R.id.toolbar)).getTvRight().performClick();
        AppRun.idle();
        HomeActivityTest.layout(list);
        // layout runs first so the row and its inputCheck box can be found.
        HomeActivityTest.row(list.getWindow().getDecorView(), "报价成交").findViewById(R.id.inputCheck).performClick();
        AppRun.click(list, R.id.readAllTv);
        // With a row ticked, readAllTv posts to batchReadPush instead of readAllPush.
        assertNotNull(server.request("/entry-app/system/batchReadPush.xhtml"));
        assertEquals("P1,", server.request("/entry-app/system/batchReadPush.xhtml").form.get("ids"));
        HomeActivityTest.refresh();

        // delete the ticked message
        server.put("/entry-app/system/batchDelPush.xhtml", ServerStandIn.ok("{}"));
        ((BaseUIToolber) list.findViewById(com.zalravo.pst.R.id.toolbar)).getTvRight().performClick();
        AppRun.idle();
        HomeActivityTest.layout(list);
        HomeActivityTest.row(list.getWindow().getDecorView(), "违约通知").findViewById(R.id.inputCheck).performClick();
        // Once a row is ticked, the delete action reads "删除".
        assertEquals("删除", ((android.widget.TextView) list.findViewById(R.id.delTv)).getText().toString());
        AppRun.click(list, R.id.delTv);
        // The delete request uses the same id format as the batch read, one id followed by a
        // comma.
        assertEquals("P2,", server.request("/entry-app/system/batchDelPush.xhtml").form.get("ids"));
    }

    @Test
    public void refusedDetailShowsServerMessage() {
        // A code "500" refusal; the detail screen shows its msg as a toast.
        server.put(DETAIL, "{\"code\":\"500\",\"msg\":\"消息已删除\"}");
        HomeActivity home = AppRun.login(server, "001");
        // startContentUI opens the detail for push id "P9" without going through the list.
        MessageDetailActivity.startContentUI(home, "P9");
        MessageDetailActivity detail = AppRun.next(home, MessageDetailActivity.class);
        AppRun.idleUntil(() -> "消息已删除".equals(AppRun.toast()));
        assertEquals("消息已删除", AppRun.toast());
    }
}
