/*
 * Tests the settlement application screen. It loads two lists from one path, told apart by the
 * type in the request body: "1" for months awaiting settlement and "2" for past records. The first
 * test checks the selection rule, the running total and the apply body. The second checks that
 * applying makes the records list load again. Requests are read back from server.requests() in the
 * order they arrived.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settlement application: months to settle, pick one, apply; its records. */
@RunWith(RobolectricTestRunner.class)
public class WisdomSettleListActivityTest {

    static final String LIST = "/ams-app/outTrans/settleApply/querySettleApplyList";
    static final String APPLY = "/ams-app/outTrans/settleApply/feeSettleApply";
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
    public void appliesForAChosenMonth() throws Exception {
        // one path serves both lists (type 1 months to settle, type 2 records)
        server.put(LIST, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":[{\"id\":\"M1\",\"statisticMonth\":\"2024-03\",\"applyTotalMoney\":\"120.00\",\"applyTime\":\"2024-04-01\",\"realitySettleMoney\":\"118.00\","
                + "\"carSettleMoneyDetail\":{\"serverMoney\":\"100.00\",\"oilAwardMoney\":\"10.00\",\"extraAwardMoney\":\"10.00\"},\"shipSettleMoneyDetail\":{\"serverMoney\":\"0.00\"}},"
                + "{\"id\":\"M2\",\"statisticMonth\":\"2024-02\",\"applyTotalMoney\":\"30.00\",\"carSettleMoneyDetail\":{},\"shipSettleMoneyDetail\":{}}]}"));
        // M1 carries 120.00 with a car serverMoney of 100.00; M2 carries 30.00 with empty details.
        // Apply answers with an empty object.
        server.put(APPLY, ServerStandIn.ok("{}"));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomSettleListActivity settle = open(home, R.id.rlMoneyApply, WisdomSettleListActivity.class);
        // Both lists load asynchronously, so the test polls until the first month appears.
        WalletRun.laterUntil(() -> AppRun.texts(settle).contains("2024-03"));
        String t = AppRun.texts(settle);
        String types = "";
        // Concatenates the type of every list request. Both values must appear, but their order is
        // not checked.
        for (ServerStandIn.Req r : server.requests()) if (r.path.equals(LIST)) types += new JSONObject(r.text()).getString("type");
        assertTrue(types, types.contains("1") && types.contains("2"));
        // A row shows the month, applyTotalMoney, then the car serverMoney with 元.
        assertTrue(t, t.contains("2024-03\n120.00\n100.00元"));

        AppRun.click(settle, R.id.tv_apply);
        // Applying with no month chosen shows a toast and sends nothing.
        assertEquals("请选择需要结算的月份", AppRun.toast());
        assertNull(server.request(APPLY));

        // The list lives inside settle_sml under a view id from the library's R, not the app's.
        RecyclerView rv = settle.findViewById(R.id.settle_sml).findViewById(com.zalravo.R.id.base_list);
        ((CompoundButton) rv.getChildAt(0).findViewById(R.id.radio_select)).performClick();
        AppRun.idle();
        TextView total = settle.findViewById(R.id.tv_select_price);
        // Selecting M1 sums to 120.00. Select all adds M2, giving 120.00 + 30.00 = 150.00.
        assertEquals("120.00", total.getText().toString());
        AppRun.click(settle, R.id.cb_select_all);
        assertEquals("150.00", total.getText().toString());
        AppRun.click(settle, R.id.tv_apply);
        WalletRun.laterUntil(() -> server.request(APPLY) != null);
        JSONObject req = new JSONObject(server.request(APPLY).text());
        // settleIds joins the chosen ids with commas in list order.
        assertEquals("M1,M2", req.getString("settleIds"));
        assertEquals("S1", req.getString("subsidiaryId"));
        AppRun.next(settle, WisdomSettledApplySuccActivity.class);
    }

    /** An application shows under the records tab: its list is asked for again. */
    @Test
    public void recordsReloadAfterApplying() {
        server.put(LIST, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":[{\"id\":\"M1\",\"statisticMonth\":\"2024-03\",\"applyTotalMoney\":\"120.00\","
                + "\"carSettleMoneyDetail\":{},\"shipSettleMoneyDetail\":{}}]}"));
        server.put(APPLY, ServerStandIn.ok("{}"));
        WisdomSettleListActivity settle = open(WalletRun.moneyTab(server, "10.00"), R.id.rlMoneyApply, WisdomSettleListActivity.class);
        // both first loads end (a list still refreshing ignores a further auto refresh) before applying
        SwipeRefreshLayout records = settle.findViewById(R.id.record_sml).findViewById(com.zalravo.R.id.base_refresh);
        // Both first loads are waited out here: the month must be shown and the records list must
        // no longer be refreshing.
        WalletRun.laterUntil(() -> AppRun.texts(settle).contains("2024-03") && !records.isRefreshing());
        AppRun.click(settle, R.id.cb_select_all);
        AppRun.click(settle, R.id.tv_apply);
        // Resets to "+" at each apply request, then appends the body of every later request.
        // Before any apply it stays empty. For example, list 1, list 2, apply, list 2 yields "+"
        // followed by the last list body.
        java.util.function.Supplier<String> sinceApply = () -> {
            String s = "";
            for (ServerStandIn.Req r : server.requests()) s = r.path.equals(APPLY) ? "+" : s.isEmpty() ? s : s + r.text();
            return s;
        };
        WalletRun.laterUntil(() -> sinceApply.get().contains("\"type\":\"2\""));
        // The reload after applying asks for page 1 of 10 with type "2".
        assertTrue(sinceApply.get(), sinceApply.get().contains("{\"nowPage\":1,\"pageSize\":10,\"type\":\"2\"}"));
    }
}
