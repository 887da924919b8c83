/*
 * Covers the two old transfer record screens, which share the MONTHS, LIST and DETAIL paths.
 * DepositRecordActivity lists transfers in with type CHARGE, and CashRecordActivity lists
 * transfers out with type TIXIAN. On both, tapping a month group posts its yyyyMM as date along
 * with the screen's type. Tapping a record opens that screen's detail activity, which posts the
 * row's imei. The transfer-in test also lets the detail fail once, then taps the row again after
 * the answer is replaced.
 */
package com.zalravo.dispatch.wisdomold.deposit;

import android.content.Intent;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdomold.cash.CashRecordActivity;
import com.zalravo.dispatch.wisdomold.cash.CashRecordDetailActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import static com.zalravo.dispatch.wisdomold.OldWalletRun.MONTHS;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.page;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Old transfer-in records: months -> a month's transfers -> transfer detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every month and its records on one screen
public class DepositRecordActivityTest {

    static final String LIST = "/pps-app/accountTrade/TradeMoreList.xhtml";
    static final String DETAIL = "/pps-app/accountTrade/queryOrdDetail.xhtml";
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
    public void showsTransfersInByMonth() {
        HomeActivity home = AppRun.login(server, "001");
        // Two months: group 1 is the first and group 2 the second, after the "all" group 0.
        server.put(MONTHS, ServerStandIn.ok("[{\"month\":\"202305\"},{\"month\":\"202304\"}]"));
        // The same answer is returned whatever month is asked for.
        server.put(LIST, page(1, 1, "", "{\"imei\":\"C1\",\"title\":\"银行卡转入\",\"money\":\"500.00\",\"createTime\":\"2023-04-10 09:00:00\"}"));
        // The detail fails on the first open.
        server.put(DETAIL, "{\"code\":\"500\",\"msg\":\"记录不存在\"}");
        DepositRecordActivity a = Robolectric.buildActivity(DepositRecordActivity.class, new Intent(home, DepositRecordActivity.class)).setup().get();
        AppRun.idle();
        // Tapping group 2 opens the second month, so its value is posted as date.
        tap(a, 2, -1);
        assertEquals("202304", server.request(LIST).form.get("date"));
        assertEquals("CHARGE", server.request(LIST).form.get("type"));
        String shown = AppRun.texts(a);
        // Transfer-in rows show title, the reformatted time, then money with no 元 suffix.
        // Transfer-out rows add the suffix.
        assertTrue(shown, shown.contains("四月\n银行卡转入\n2023年04月10日 09:00:00\n500.00"));

        // The detail activity opens even though its load fails. The failure shows only as the msg
        // toast.
        tap(a, 2, 0);
        DepositDetailActivity detail = AppRun.next(a, DepositDetailActivity.class);
        assertEquals("C1", server.request(DETAIL).form.get("imei"));
        assertTrue(ShadowToast.showedToast("记录不存在"));

        server.put(DETAIL, ServerStandIn.ok("{\"money\":\"500.00\",\"channel\":\"银行卡\",\"createTime\":\"2023-04-10 09:00:00\",\"imei\":\"C1\","
                + "\"stateText\":\"成功\",\"channelType\":\"工商银行\",\"remark\":\"\"}"));
        // A second tap after the answer is replaced opens a new DepositDetailActivity, and
        // AppRun.next returns that one.
        tap(a, 2, 0);
        detail = AppRun.next(a, DepositDetailActivity.class);
        shown = AppRun.texts(detail);
        // The detail shows money with a ¥ prefix and keeps createTime in the same 年/月/日 form as
        // the list.
        assertTrue(shown, shown.contains("¥500.00") && shown.contains("2023年04月10日 09:00:00") && shown.contains("成功") && shown.contains("工商银行"));
    }

    /** The transfer-out half: the same month list, withdrawals (TIXIAN) and their detail. */
    @Test
    public void showsTransfersOutByMonth() {
        HomeActivity home = AppRun.login(server, "001");
        server.put(MONTHS, ServerStandIn.ok("[{\"month\":\"202305\"}]"));
        server.put(LIST, page(1, 1, "", "{\"imei\":\"T1\",\"title\":\"提现到银行卡\",\"money\":\"-200.00\",\"createTime\":\"2023-05-06 14:00:00\"}"));
        // This answer names the id despositImei, but the request still posts the row's imei.
        server.put(DETAIL, ServerStandIn.ok("{\"money\":\"200.00\",\"despositImei\":\"T1\",\"channel\":\"快捷\",\"createTime\":\"2023-05-06 14:00:00\","
                + "\"despositBank\":\"建设银行\",\"stateText\":\"处理中\"}"));
        CashRecordActivity a = Robolectric.buildActivity(CashRecordActivity.class, new Intent(home, CashRecordActivity.class)).setup().get();
        AppRun.idle();
        tap(a, 1, -1);
        assertEquals("202305", server.request(LIST).form.get("date"));
        assertEquals("TIXIAN", server.request(LIST).form.get("type"));
        String shown = AppRun.texts(a);
        // The list row puts two spaces between the date and the time. The detail screen checked
        // below uses one.
        assertTrue(shown, shown.contains("五月\n提现到银行卡\n-200.00元\n2023年05月06日  14:00:00"));

        tap(a, 1, 0);
        CashRecordDetailActivity detail = AppRun.next(a, CashRecordDetailActivity.class);
        assertEquals("T1", server.request(DETAIL).form.get("imei"));
        shown = AppRun.texts(detail);
        assertTrue(shown, shown.contains("建设银行") && shown.contains("处理中") && shown.contains("2023年05月06日 14:00:00"));
    }
}
