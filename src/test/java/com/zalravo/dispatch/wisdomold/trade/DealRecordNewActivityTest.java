package com.zalravo.dispatch.wisdomold.trade;

import android.content.Intent;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdomold.trade.owner.TradeApplyDetailActivity;
import com.zalravo.dispatch.wisdomold.trade.owner.TradeBondMoneyDetailActivity;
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
import static com.zalravo.dispatch.wisdomold.OldWalletRun.record;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Old trade records: months -> a month's trades (service-fee total under "all") -> service fee / bond detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every month and its records on one screen
public class DealRecordNewActivityTest {

    static final String LIST = "/pps-app/out/qeuryTradeList.xhtml";
    static final String FEE = "/pps-app/out/qeuryServiceFeeDetail.xhtml";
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
    public void showsTradesAndTheirDetail() {
        HomeActivity home = AppRun.login(server, "001");
        server.put(MONTHS, ServerStandIn.ok("[{\"month\":\"202305\"}]"));
        server.put(LIST, page(1, 1, ",\"totalMoney\":\"12.00\"",
                "{\"orderId\":\"D7\",\"orderTitle\":\"钢材 上海-南京\",\"carrierName\":\"张三\",\"plateNumber\":\"沪A12345\",\"delistMoney\":\"5000\","
                        + "\"freezeBondMoney\":\"0.00\",\"unFreezeBondMoney\":\"200.00\",\"planServiceMoney\":\"12.00\",\"realServiceMoney\":\"12.00\"}"));
        server.put(FEE, ServerStandIn.ok("{\"orderId\":\"D7\",\"typeText\":\"结算服务费\",\"remark\":\"五月结算\",\"settleTime\":\"2023-05-03\","
                + "\"serviceMoney\":\"12.00\",\"imei\":\"W7\",\"accountResult\":\"988.00\"}"));
        DealRecordNewActivity a = Robolectric.buildActivity(DealRecordNewActivity.class, new Intent(home, DealRecordNewActivity.class)).setup().get();
        AppRun.idle();
        tap(a, 0, -1);
        assertEquals("", server.request(LIST).form.get("mthStr"));
        String shown = AppRun.texts(a);
        assertTrue(shown, shown.contains("服务费合计金额:12.00\n钢材 上海-南京\n运单号\nD7\n承运人\n张三\n沪A12345\n货款\n5000\n应收服务费\n12.00\n"
                + "结算服务费\n12.00\n冻结保证金\n0.00元\n解冻保证金\n200.00\n五月"));

        // no frozen bond: nothing to open
        record(a, 0, 0).findViewById(R.id.wisdom_deal_bond_money).performClick();
        assertEquals("暂无明细", AppRun.toast());
        assertNull(shadowOf(a).getNextStartedActivity());

        record(a, 0, 0).findViewById(R.id.trade_record_UnLockMoney_ll).performClick();
        Intent bond = AppRun.nextIntent(a);
        assertEquals(TradeBondMoneyDetailActivity.class.getName(), bond.getComponent().getClassName());

        record(a, 0, 0).findViewById(R.id.backMoneyLayout).performClick();
        TradeApplyDetailActivity fee = AppRun.next(a, TradeApplyDetailActivity.class);
        assertEquals("D7", server.request(FEE).form.get("orderId"));
        shown = AppRun.texts(fee);
        assertTrue(shown, shown.contains("¥988.00") && shown.contains("结算服务费\n12.00\n2023-05-03\nW7\nD7\n五月结算"));

        tap(a, 1, -1);
        assertEquals("202305", server.request(LIST).form.get("mthStr"));
    }
}
