package com.zalravo.dispatch.wisdomold;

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

/** Old oil-reward records: months -> a month's records (with the total under "all") -> record detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every month and its records on one screen
public class ApplyOilActivityTest {

    static final String LIST = "/pps-app/out/extraOil/queryRewardFeeList";
    static final String DETAIL = "/pps-app/out/extraOil/qeuryNoSettleRewardFeeDetail";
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
    public void showsOilRecordsByMonth() {
        HomeActivity home = AppRun.login(server, "001");
        server.put(MONTHS, "{\"code\":\"500\",\"msg\":\"月份查询失败\"}");
        Robolectric.buildActivity(ApplyOilActivity.class, new Intent(home, ApplyOilActivity.class)).setup();
        AppRun.idle();
        assertEquals("月份查询失败", AppRun.toast());

        server.put(MONTHS, ServerStandIn.ok("[{\"month\":\"202305\"},{\"month\":\"202304\"}]"));
        server.put(LIST, page(1, 1, ",\"totalMoney\":\"88.00\"",
                "{\"oid\":\"O1\",\"realRewardMoney\":\"88.00\",\"settleTime\":\"2023-05-20 10:11:12\",\"typeText\":\"运费加油券\"}"));
        server.put(DETAIL, ServerStandIn.ok("{\"oid\":\"O1\",\"orderId\":\"D1\",\"typeText\":\"运费加油券\",\"oilRabateMoney\":\"88.00\",\"settleTime\":\"2023-05-20\","
                + "\"state\":\"5\",\"accountResult\":\"500.00\",\"isHaveInvoice\":\"1\",\"auditMoney\":\"80\",\"invoiceMoney\":\"8\"}"));
        ApplyOilActivity a = Robolectric.buildActivity(ApplyOilActivity.class, new Intent(home, ApplyOilActivity.class)).setup().get();
        AppRun.idle();
        assertEquals("2", server.request(MONTHS).form.get("userType"));
        assertTrue(AppRun.texts(a).contains("全部\n五月\n四月"));

        tap(a, 1, -1);
        assertEquals("{\"nowPage\":1,\"pageSize\":10,\"mthStr\":\"202305\"}", server.request(LIST).text());
        String shown = AppRun.texts(a);
        assertTrue(shown, shown.contains("五月\n运费加油券\n88.00元\n2023年05月20日  10:11:12\n业务类型: 汽运\n四月"));

        tap(a, 0, -1);
        assertEquals("{\"nowPage\":1,\"pageSize\":10,\"mthStr\":\"\"}", server.request(LIST).text());
        assertTrue(AppRun.texts(a).contains("额外奖励合计金额: 88.00元"));

        tap(a, 0, 0);
        ApplyOilDetailActivity detail = AppRun.next(a, ApplyOilDetailActivity.class);
        assertEquals("{\"oid\":\"O1\"}", server.request(DETAIL).text());
        shown = AppRun.texts(detail);
        assertTrue(shown, shown.contains("运费加油券") && shown.contains("¥500.00") && shown.contains("待结算"));
    }
}
