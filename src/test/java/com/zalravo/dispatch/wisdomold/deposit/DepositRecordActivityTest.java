package com.zalravo.dispatch.wisdomold.deposit;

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
        server.put(MONTHS, ServerStandIn.ok("[{\"month\":\"202305\"},{\"month\":\"202304\"}]"));
        server.put(LIST, page(1, 1, "", "{\"imei\":\"C1\",\"title\":\"银行卡转入\",\"money\":\"500.00\",\"createTime\":\"2023-04-10 09:00:00\"}"));
        server.put(DETAIL, "{\"code\":\"500\",\"msg\":\"记录不存在\"}");
        DepositRecordActivity a = Robolectric.buildActivity(DepositRecordActivity.class, new Intent(home, DepositRecordActivity.class)).setup().get();
        AppRun.idle();
        tap(a, 2, -1);
        assertEquals("202304", server.request(LIST).form.get("date"));
        assertEquals("CHARGE", server.request(LIST).form.get("type"));
        String shown = AppRun.texts(a);
        assertTrue(shown, shown.contains("四月\n银行卡转入\n2023年04月10日 09:00:00\n500.00"));

        tap(a, 2, 0);
        DepositDetailActivity detail = AppRun.next(a, DepositDetailActivity.class);
        assertEquals("C1", server.request(DETAIL).form.get("imei"));
        assertEquals("记录不存在", AppRun.toast());

        server.put(DETAIL, ServerStandIn.ok("{\"money\":\"500.00\",\"channel\":\"银行卡\",\"createTime\":\"2023-04-10 09:00:00\",\"imei\":\"C1\","
                + "\"stateText\":\"成功\",\"channelType\":\"工商银行\",\"remark\":\"\"}"));
        tap(a, 2, 0);
        detail = AppRun.next(a, DepositDetailActivity.class);
        shown = AppRun.texts(detail);
        assertTrue(shown, shown.contains("¥500.00") && shown.contains("2023年04月10日 09:00:00") && shown.contains("成功") && shown.contains("工商银行"));
    }
}
