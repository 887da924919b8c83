package com.zalravo.dispatch.wisdomold.balanceOfPayments;

import android.content.Intent;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalravo.dispatch.wisdomold.OldWalletRun.MONTHS;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.page;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Old balance of payments: months -> a month's income and expense -> record detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every month and its records on one screen
public class balanceOfPaymentsActivityTest {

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
    public void showsIncomeAndExpenseByMonth() {
        HomeActivity home = AppRun.login(server, "001");
        server.put(MONTHS, ServerStandIn.ok("[{\"month\":\"202305\"}]"));
        server.put(LIST, "{\"code\":\"500\",\"msg\":\"系统繁忙\"}");
        balanceOfPaymentsActivity a = Robolectric.buildActivity(balanceOfPaymentsActivity.class, new Intent(home, balanceOfPaymentsActivity.class)).setup().get();
        AppRun.idle();
        tap(a, 1, -1);
        assertEquals("系统繁忙", AppRun.toast());
        assertEquals("202305", server.request(LIST).form.get("date"));
        assertEquals("ORD", server.request(LIST).form.get("type"));

        server.put(LIST, page(1, 1, "",
                "{\"ordId\":\"B1\",\"title\":\"运费收入\",\"money\":\"+300.00\",\"createTime\":\"2023-05-02 08:00:00\"}",
                "{\"ordId\":\"B2\",\"title\":\"提现\",\"money\":\"-100.00\",\"createTime\":\"2023-04-28 18:30:00\"}"));
        server.put(DETAIL, ServerStandIn.ok("{\"orderId\":\"\",\"operateRemark\":\"提现\",\"imei\":\"B2\",\"money\":\"-100.00\","
                + "\"createTime\":\"2023-04-28 18:30:00\",\"remark\":\"到账工商银行\",\"sumAccount\":\"1200.00\"}"));
        tap(a, 0, -1);
        assertEquals("", server.request(LIST).form.get("mthStr"));
        String shown = AppRun.texts(a);
        assertTrue(shown, shown.contains("全部\n+300.00元\n2023年05月02日 08:00:00\n运费收入\n-100.00元\n2023年04月28日 18:30:00\n提现\n五月"));

        tap(a, 0, 1);
        balanceOfPaymentsRecordDetailActivity detail = AppRun.next(a, balanceOfPaymentsRecordDetailActivity.class);
        assertEquals("B2", server.request(DETAIL).form.get("imei"));
        shown = AppRun.texts(detail);
        assertTrue(shown, shown.contains("提现详情") && shown.contains("-100.00元") && shown.contains("¥1200.00"));
    }
}
