package com.zalravo.dispatch.wisdomold;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Fee records: service fee tile -> months -> a month's records -> a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class FeeRecordActivityTest {

    static final String MONTHS = "/pps-app/accountTrade/getRecordMonth";
    static final String LIST = "/ams-app/outTrans/settleApply/queryFeeSettleOrderList";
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
    public void showsTheRecordsOfAMonth() throws Exception {
        server.put(MONTHS, ServerStandIn.ok("[{\"month\":\"202403\"},{\"month\":\"202402\"}]"));
        server.put(LIST, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"totalMoney\":\"30.00\",\"rootArray\":[{\"oid\":\"F1\",\"settleMoney\":\"12.50\",\"settleTime\":\"2024-03-05 08:00:00\",\"typeText\":\"汽运服务费\"}]}"));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        MoneySizeLayout sizes = home.findViewById(R.id.lyMoneySize);
        sizes.getLyServerMoney().performClick();
        FeeRecordActivity fee = AppRun.next(home, FeeRecordActivity.class);
        String t = AppRun.texts(fee);
        assertTrue(t, t.contains("结算服务记录") && t.contains("全部\n三月\n二月"));

        ExpandableListView lv = ((PullToRefreshExpandableListView) fee.findViewById(R.id.elvGroupBase)).getRefreshableView();
        lv.performItemClick(lv.getChildAt(1), 1, lv.getItemIdAtPosition(1));
        AppRun.idleUntil(() -> AppRun.texts(fee).contains("12.50元"));
        JSONObject req = new JSONObject(server.request(LIST).text());
        assertEquals("2024-03", req.getString("statisticMonth"));
        assertEquals("1", req.getString("feeType"));
        assertTrue(AppRun.texts(fee), AppRun.texts(fee).contains("汽运服务费"));
    }

    @Test
    public void failedMonthsShowTheMessage() {
        server.put(MONTHS, "{\"code\":\"300\",\"msg\":\"暂无数据\"}");
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        ((MoneySizeLayout) home.findViewById(R.id.lyMoneySize)).getLlOilMoney().performClick();
        FeeRecordActivity fee = AppRun.next(home, FeeRecordActivity.class);
        assertTrue(AppRun.texts(fee).contains("油品奖励记录"));
        assertEquals("暂无数据", AppRun.toast());
    }
}
