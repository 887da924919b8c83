/*
 * Drives the road breach screens from the user centre under Robolectric: it logs in with business
 * type 001 and opens the breach tile. It then agrees to an application twice, first refused and
 * then accepted, opens an application's detail, and switches to the records tab. Answers are
 * queued on the ServerStandIn by path before each action. Requests are checked through their form
 * fields, and these endpoints answer in a code/msg/data shape.
 */
package com.zalravo.dispatch.order.violate;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Road breach management from the user centre: applications (agree), records, application detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen, so the user-centre tile grid gets laid out
public class ViolateListActivityTest {

    /**
     * Road endpoints; the test reads what they receive as form fields rather than as request text.
     */
    static final String APPLYS = "/entry-app/dispatchBreach/selectBreachApplys.xhtml";
    static final String RECORDS = "/entry-app/dispatchBreach/breachContractList.xhtml";
    static final String DETAIL = "/entry-app/dispatchBreach/breachContractDelist.xhtml";
    static final String DECIDE = "/entry-app/dispatchBreach/decideBreachApply.xhtml";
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
    public void agreesToBreachAndShowsRecordsAndDetail() {
        // Each list gets one row: an application with amount 300 and its applicant, and a record
        // with indemnity 120. The screen shows these amounts with a ¥ prefix.
        server.put(APPLYS, OrderRun.page("{\"breachApplyId\":\"W5\",\"breachApplyNumber\":\"WA500\",\"orderId\":\"Y5001\",\"breachMoney\":\"300\",\"applyUserName\":\"张三\"}"));
        server.put(RECORDS, OrderRun.page("{\"breachNumber\":\"WB700\",\"indemnityMoney\":\"120\",\"complaintUserName\":\"李四\"}"));
        HomeActivity home = AppRun.login(server, "001");
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        OrderRun.settle();
        OrderRun.tapText(home.getWindow().getDecorView(), "违约管理");
        ViolateListActivity list = AppRun.next(home, ViolateListActivity.class);
        OrderRun.settle();
        View root = list.getWindow().getDecorView();
        String texts = AppRun.texts(list);
        assertTrue(texts, texts.contains("¥300") && texts.contains("张三") && texts.contains("同意"));
        // The first applications page is requested with nowPage 1 as a form field.
        assertEquals("1", server.request(APPLYS).form.get("nowPage"));

        // a refused agreement shows the server message; an accepted one its message and reloads
        server.put(DECIDE, "{\"code\":\"500\",\"msg\":\"申请已撤销\",\"data\":null}");
        OrderRun.tap(root, R.id.tv_age);
        OrderRun.confirm();
        assertEquals("申请已撤销", AppRun.toast());
        server.put(DECIDE, "{\"code\":\"200\",\"msg\":\"已同意违约\",\"data\":null}");
        // Counting the recorded requests first lets the reload check below look only at what is
        // sent after the accepted agreement.
        int before = server.requests().size();
        OrderRun.tap(root, R.id.tv_age);
        OrderRun.confirm();
        // The agree button sends type 1 together with the row's breachApplyId.
        assertEquals("1", server.request(DECIDE).form.get("type"));
        assertEquals("W5", server.request(DECIDE).form.get("breachApplyId"));
        assertEquals("已同意违约", AppRun.toast());
        OrderRun.settle(); // the reload starts a moment after the toast
        // Example: with 6 requests recorded before, the sublist from index 6 on must hold a new
        // APPLYS request, which proves the list reloaded.
        assertTrue(server.requests().subList(before, server.requests().size()).stream().anyMatch(r -> r.path.equals(APPLYS)));

        // an application row opens its detail
        server.put(DETAIL, ServerStandIn.ok("{\"orderId\":\"Y5001\",\"indemnityComplaint\":\"50\",\"remark\":\"迟到\"}"));
        // The detail query is keyed by the row's breachApplyNumber, WA500, sent as breachNumber
        // and not by breachApplyId.
        OrderRun.tapText(root, "张三");
        ViolateInfoActivity info = AppRun.next(list, ViolateInfoActivity.class);
        OrderRun.settle();
        assertEquals("WA500", server.request(DETAIL).form.get("breachNumber"));
        // indemnityComplaint 50 is shown as ¥50, together with the remark.
        assertTrue(AppRun.texts(info), AppRun.texts(info).contains("¥50") && AppRun.texts(info).contains("迟到"));

        // records tab
        OrderRun.selectTab(root, R.id.cy_list_slidingtabstrip, 1);
        assertTrue(AppRun.texts(list), AppRun.texts(list).contains("WB700") && AppRun.texts(list).contains("¥120"));
    }
}
