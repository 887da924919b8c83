/*
 * Drives the fee record screens from the money tab of HomeActivity down to one record's detail.
 * Each test gets a fresh local server in setUp, answers the month, list and detail paths by name,
 * and closes the server in tearDown. The first test follows the service-fee tile through a month
 * to a record, checking both the shown text and the JSON the screens post. The second test makes
 * the month call fail behind the oil tile and checks that the screen title and the server's msg
 * toast still appear.
 */
package com.zalravo.dispatch.wisdomold;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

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

    /**
     * Answers are registered and read back by exact path, so these must match what the screens
     * request.
     */
    static final String MONTHS = "/pps-app/accountTrade/getRecordMonth";
    static final String LIST = "/ams-app/outTrans/settleApply/queryFeeSettleOrderList";
    static final String DETAIL = "/ams-app/outTrans/settleApply/queryFeeSettleOrderDetail";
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
        // Two months give three groups: an "all" entry first, then one group per month, which is
        // what the text assertion below expects.
        server.put(MONTHS, ServerStandIn.ok("[{\"month\":\"202403\"},{\"month\":\"202402\"}]"));
        server.put(LIST, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"totalMoney\":\"30.00\",\"rootArray\":[{\"oid\":\"F1\",\"settleMoney\":\"12.50\",\"settleTime\":\"2024-03-05 08:00:00\",\"typeText\":\"汽运服务费\"}]}"));
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        MoneySizeLayout sizes = home.findViewById(R.id.lyMoneySize);
        // The service-fee tile opens FeeRecordActivity. The oil tile used in the failure test
        // opens the same activity under another title.
        sizes.getLyServerMoney().performClick();
        FeeRecordActivity fee = AppRun.next(home, FeeRecordActivity.class);
        String t = AppRun.texts(fee);
        assertTrue(t, t.contains("结算服务记录") && t.contains("全部\n三月\n二月"));

        // Position 1 is the first real month, the row just after the "all" entry. Clicking it
        // loads that month's records.
        ExpandableListView lv = ((PullToRefreshExpandableListView) fee.findViewById(R.id.elvGroupBase)).getRefreshableView();
        lv.performItemClick(lv.getChildAt(1), 1, lv.getItemIdAtPosition(1));
        // The list answer arrives asynchronously, so the test idles until the amount (settleMoney
        // with the 元 suffix) is shown before reading the request.
        AppRun.idleUntil(() -> AppRun.texts(fee).contains("12.50元"));
        JSONObject req = new JSONObject(server.request(LIST).text());
        // The month "202403" from the months answer is posted in yyyy-MM form.
        assertEquals("2024-03", req.getString("statisticMonth"));
        // A feeType of "1" is what the service-fee tile sends.
        assertEquals("1", req.getString("feeType"));
        assertTrue(AppRun.texts(fee), AppRun.texts(fee).contains("汽运服务费"));

        // a record with an invoice shows its invoice amount
        server.put(DETAIL, ServerStandIn.ok("{\"orderId\":\"D1\",\"typeText\":\"汽运服务费\",\"money\":\"12.50\",\"accountResult\":\"100.00\","
                + "\"isHaveInvoice\":\"1\",\"auditMoney\":\"80.00\",\"invoiceMoney\":\"88.00\",\"state\":\"6\"}"));
        // Taps child 0 of group 1, the record just loaded. The DETAIL answer has to be in place
        // before this tap, because the tap opens the detail screen, which then asks for it.
        OldWalletRun.tap(fee, 1, 0);
        FeeDetailActivity detail = AppRun.next(fee, FeeDetailActivity.class);
        // The detail request carries the list row's oid, not the orderId from the detail answer.
        assertEquals("F1", new JSONObject(server.request(DETAIL).text()).getString("oid"));
        // isHaveInvoice "1" makes the invoice row visible, and it shows invoiceMoney rather than
        // auditMoney.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rlInvoiceMoney).getVisibility());
        assertEquals("88.00", ((TextView) detail.findViewById(R.id.invoiceMoney)).getText().toString());
    }

    @Test
    public void failedMonthsShowTheMessage() {
        // A raw body with code 300 and no ok wrapper, so the screen takes the months call as
        // failed and toasts its msg.
        server.put(MONTHS, "{\"code\":\"300\",\"msg\":\"暂无数据\"}");
        HomeActivity home = WalletRun.moneyTab(server, "10.00");
        ((MoneySizeLayout) home.findViewById(R.id.lyMoneySize)).getLlOilMoney().performClick();
        FeeRecordActivity fee = AppRun.next(home, FeeRecordActivity.class);
        assertTrue(AppRun.texts(fee).contains("油品奖励记录"));
        WalletRun.assertToast("暂无数据");
    }
}
