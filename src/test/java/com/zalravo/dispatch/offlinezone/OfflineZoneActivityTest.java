/*
 * A Robolectric test of the offline zone screen, opened from the user centre row 线下专区 through
 * TenderRun.userRow on a 1000dp-high screen. cargo and page build the list answers the server
 * returns. The test walks the first load, a search, a claim refused at the bond query, and an
 * accepted claim. The accepted claim must pass through the bond dialog and the match request
 * before the assign screen starts.
 */
package com.zalravo.dispatch.offlinezone;

import android.app.Dialog;
import android.content.Intent;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.order.assign.AssignActivity;
import com.zalravo.dispatch.user.tender.TenderRun;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Offline-zone cargo: user centre -> 线下专区, the cargo list, search, claim with the bond dialog, then assign. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OfflineZoneActivityTest {

    static final String LIST = "/entry-app/dispatchTenderOrder/dispatchTenderOrderList.xhtml";
    static final String BOND = "/entry-app/dispatchOrder/queryDispatcherBondMoney.xhtml";
    static final String MATCH = "/entry-app/dispatchOrder/dispatcherMatchOrder.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    static String cargo(String id, String from, String name) {
        return "{\"orderId\":\"" + id + "\",\"despatchCity\":\"" + from + "\",\"despatchDis\":\"浦东\",\"deliverCity\":\"南京\",\"deliverDis\":\"江宁\","
                + "\"allCargoName\":\"" + name + "\",\"distance\":\"300\",\"freightType\":\"1\",\"carrierMoney\":\"120\",\"cargoCategory\":\"1\","
                + "\"dispatchState\":\"1\",\"orderModel\":\"0\",\"dispatchId\":\"D" + id + "\"}";
    }

    /**
     * Wraps rows in a single page, 1 of 1, through ok; OfflineZoneWaybillFragmentTest reuses it
     * for its own list.
     */
    static String page(String rows) {
        return ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":[" + rows + "]}");
    }

    @Test
    public void browsesSearchesAndClaims() {
        // The screen requests the server time, and it gets a fixed answer here.
        server.put("/entry-app/common/getTime.xhtml", ServerStandIn.ok("1765900000000"));
        server.put(LIST, page(cargo("O1", "上海", "钢卷")));
        OfflineZoneActivity zone = AppRun.next(TenderRun.userRow(server, "线下专区"), OfflineZoneActivity.class);
        TenderRun.settle();
        String shown = AppRun.texts(zone);
        // City and district must be joined by two spaces, distance 300 must show as 运程约300KM, and
        // with this row's fields carrierMoney 120 must show as 120元/吨.
        assertTrue(shown, shown.contains("上海  浦东") && shown.contains("南京  江宁") && shown.contains("钢卷") && shown.contains("运程约300KM")
                && shown.contains("120元/吨"));
        // The first load must ask for page 1.
        assertEquals("1", server.request(LIST).form.get("nowPage"));

        // search: the list asks again with the text as remark
        server.put(LIST, page(cargo("O2", "苏州", "煤炭")));
        AppRun.type(zone, R.id.searchTv, "煤炭");
        assertEquals("搜索", ((android.widget.TextView) zone.findViewById(R.id.searchBtn)).getText().toString());
        AppRun.click(zone, R.id.searchBtn);
        TenderRun.settle();
        assertEquals("煤炭", server.request(LIST).form.get("remark"));
        shown = AppRun.texts(zone);
        // O2 shows 苏州 with the fixed district 浦东, and 钢卷 must be gone, so the search result
        // replaces the list rather than adding to it.
        assertTrue(shown, shown.contains("苏州  浦东") && !shown.contains("钢卷"));

        // claim: a refused bond query shows its message and goes no further
        server.put(BOND, "{\"code\":\"500\",\"msg\":\"保证金不足\"}");
        TenderRun.clickText(zone, "认领");
        assertEquals("O2", server.request(BOND).form.get("orderId"));
        assertEquals("1", server.request(BOND).form.get("dispatcherType"));
        assertEquals("保证金不足", AppRun.toast());
        // After a refused bond query no match request may be sent.
        assertNull(server.request(MATCH));

        // claim: the bond dialog, then the match, then the assign screen
        server.put(BOND, "{\"code\":\"200\",\"msg\":\"需冻结风险诚意金500元\",\"data\":\"500\"}");
        // isDispatcherMatch 1 is the answer after which the assign screen is expected to open.
        server.put(MATCH, "{\"code\":\"200\",\"msg\":\"\",\"isDispatcherMatch\":\"1\"}");
        TenderRun.clickText(zone, "认领");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains("需冻结风险诚意金500元"));
        dialog.findViewById(R.id.submitTv).performClick();
        ServerStandIn.Req match = AppRun.request(server, MATCH);
        assertEquals("O2", match.form.get("orderId"));
        assertEquals("DO2", match.form.get("dispatchId"));
        assertEquals("500", match.form.get("money"));
        Intent assign = AppRun.nextIntent(zone);
        assertEquals(AssignActivity.class.getName(), assign.getComponent().getClassName());
    }
}
