/*
 * Drives the income and expense records from the Money tab. It covers the month list request with
 * the current month and the account's subsidiaryId, a recharge row opening its detail, the plate
 * search, and the date picker in month and day-range modes. Picked dates come back as an activity
 * result that pick hands to the list with receiveResult, after which the list's last request is
 * read. turn and wheels find the picker's WheelViews and fire their change listeners directly.
 */
package com.zalravo.dispatch.wisdom.budget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdom.budget.date.WisdomSelectDateActivity;
import com.zalravo.dispatch.wisdom.WalletRun;
import com.zalravo.standin.ServerStandIn;
import com.zalravo.util.WisdomUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.zalravo.dispatch.wisdom.WalletRun.data;
import static com.zalravo.dispatch.wisdom.WalletRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Income / expense records: the month's list of the current account, a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class WisdomBudgetListActivityTest {

    static final String LIST = "/pps-app/account/ordList";
    static final String DETAIL = "/pps-app/account/ordDetail";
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
    public void listsTheMonthAndOpensARecharge() throws Exception {
        // The first row is a recharge (ordType 1) and opens WisdomRechargeDetailActivity; the
        // second carries the plate used later by the search.
        server.put(LIST, data("\"nowPage\":1,\"totalPage\":1,\"rootArray\":[{\"title\":\"转入\",\"money\":\"+500.00\",\"ordType\":\"1\",\"recordId\":\"R1\",\"createTime\":\"2024-03-02 10:00\",\"tradingState\":\"成功\"},"
                + "{\"title\":\"运费结算\",\"money\":\"+80.00\",\"ordType\":\"3\",\"recordId\":\"R2\",\"plateNumber\":\"苏A12345\",\"tradingState\":\"成功\"}]"));
        // The detail screen shows this answer's accountType 1 and state 2 as 对公 and 失败, as
        // asserted below.
        server.put(DETAIL, data("\"tradeImei\":\"T900\",\"money\":\"500.00\",\"rechargeInfo\":{\"accountType\":\"1\",\"state\":\"2\",\"channelTypeDesc\":\"网银\"}"));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomBudgetListActivity list = open(home, R.id.ryPaymentsRecord, WisdomBudgetListActivity.class);
        WalletRun.laterUntil(() -> AppRun.texts(list).contains("+500.00"));
        String t = AppRun.texts(list);
        assertTrue(t, t.contains("转入\n2024-03-02 10:00\n+500.00\n成功"));
        // The list's RecyclerView sits inside lvContent, so it is looked up within that view.
        RecyclerView rv = list.findViewById(R.id.lvContent).findViewById(com.zalravo.R.id.base_list);
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        JSONObject req = new JSONObject(server.request(LIST).text());
        // The first load asks for the month WisdomUtils reports as current, with subsidiaryId S1
        // from the account answer in WalletRun.moneyTab.
        assertEquals(WisdomUtils.INSTANCE.getCurrentMonth(), req.getString("financeMonth"));
        assertEquals("S1", req.getString("subsidiaryId"));
        assertEquals(1, req.getInt("nowPage"));

        rv.getChildAt(0).performClick();
        WisdomRechargeDetailActivity detail = AppRun.next(list, WisdomRechargeDetailActivity.class);
        // The detail request sends the row's recordId as ordId.
        assertEquals("R1", new JSONObject(server.request(DETAIL).text()).getString("ordId"));
        t = AppRun.texts(detail);
        assertTrue(t, t.contains("T900") && t.contains("对公") && t.contains("失败") && t.contains("网银"));

        // 搜索 asks for the typed plate, as Enter does
        WisdomBudgetSearchActivity search = open(list, R.id.baseIvRight, WisdomBudgetSearchActivity.class);
        AppRun.type(search, R.id.ed_search, "苏A12345");
        AppRun.click(search, R.id.btn_search);
        WalletRun.laterUntil(() -> AppRun.texts(search).contains("+500.00"));
        req = new JSONObject(server.request(LIST).text());
        assertEquals("苏A12345", req.getString("plateNumber"));
        assertEquals(1, req.getInt("nowPage"));
        assertTrue(AppRun.texts(search), AppRun.texts(search).contains("转入"));
        AppRun.later(); // its spinner closes, and 搜索 searches again
        AppRun.type(search, R.id.ed_search, "苏B");
        AppRun.click(search, R.id.btn_search);
        // The list answer is the same for both searches, so the test waits on the request text
        // rather than on the rows.
        WalletRun.laterUntil(() -> server.request(LIST).text().contains("苏B"));
        assertEquals("苏B", new JSONObject(server.request(LIST).text()).getString("plateNumber"));
    }

    @Test
    public void picksAMonthThenARange() throws Exception {
        server.put(LIST, data("\"nowPage\":1,\"totalPage\":1,\"rootArray\":[]"));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        WisdomBudgetListActivity list = open(home, R.id.ryPaymentsRecord, WisdomBudgetListActivity.class);
        AppRun.later();

        // the month field opens the month picker; the picked month reloads the list
        list.findViewById(R.id.iv_calendar).performClick();
        // The picker is started for a result; building it from the same intent gives it the same
        // extras, including the mode.
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        WisdomSelectDateActivity date = Robolectric.buildActivity(WisdomSelectDateActivity.class, opened).setup().get();
        assertTrue(AppRun.texts(date), AppRun.texts(date).contains("选择月份\n"));
        AppRun.click(date, R.id.tv_select_date);
        // Months count from 0, so index 2 becomes month 03 in the request.
        turn(date, 2020, 2);
        JSONObject req = pick(list, opened, date);
        assertEquals("2020-03", req.getString("financeMonth"));
        assertTrue(AppRun.texts(list), AppRun.texts(list).contains("2020-03"));

        // by day: the start picker opens with the mode, the end field opens the end picker
        list.findViewById(R.id.iv_calendar).performClick();
        opened = shadowOf(list).getNextStartedActivityForResult().intent;
        date = Robolectric.buildActivity(WisdomSelectDateActivity.class, opened).setup().get();
        // The switch puts the picker in day mode, where turn expects three wheels.
        AppRun.click(date, R.id.ll_date_switch);
        turn(date, 2020, 2, 5);
        AppRun.click(date, R.id.tv_select_end_date);
        turn(date, 2020, 2, 20);
        req = pick(list, opened, date);
        // In day mode the month field is sent blank, and the range goes in financeDateS and
        // financeDateE.
        assertEquals("", req.getString("financeMonth"));
        assertEquals("2020-03-05", req.getString("financeDateS"));
        assertEquals("2020-03-20", req.getString("financeDateE"));
    }

    /** Turns the wheels of the open picker (year, month from 0, day). */
    private static void turn(Activity date, int... values) {
        List<WheelView> wheels = new ArrayList<>();
        wheels(((ViewGroup) date.findViewById(R.id.fl_content)), wheels);
        // The number of wheels found must equal the number of values given, so a picker in the
        // wrong mode fails here.
        assertEquals("wheels of the open picker", values.length, wheels.size());
        for (int i = 0; i < values.length; i++) {
            // Calls each wheel's listener with its current value as the old value and the given
            // number as the new one.
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), wheels.get(i).getValue(), values[i]);
        }
    }

    /**
     * Walks the view tree depth first, adding each WheelView in layout order; turn relies on that
     * order to match year, month and day.
     */
    private static void wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** 完成 on the date screen hands its answer to the list, which reloads; the list's request. */
    private JSONObject pick(Activity list, Intent opened, Activity date) throws Exception {
        // Pressing 完成 sets the date screen's result, whose intent is then fed to the list as if
        // the picker had returned.
        AppRun.click(date, com.zalravo.R.id.base_tv_right);
        AppRun.later(); // the list's spinner of the last load closes
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(date).getResultIntent());
        AppRun.later();
        return new JSONObject(server.request(LIST).text());
    }

    @Test
    public void refusedListShowsTheMessage() {
        // A refusal inside data makes the list show its resultMsg as a toast.
        server.put(LIST, WalletRun.refused("查询失败"));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        open(home, R.id.ryPaymentsRecord, WisdomBudgetListActivity.class);
        WalletRun.laterUntil(() -> ShadowToast.showedToast("查询失败"));
        assertTrue(ShadowToast.showedToast("查询失败"));
    }
}
