/*
 * Exercises the old trade records and the owner's trade detail. DealRecordNewActivity lists a
 * month's trades from LIST and shows the service-fee total under the "all" group. Each row has
 * three tappable areas: the frozen-bond area toasts when the bond is zero, the unfrozen-bond area
 * starts the bond detail, and the fee area opens TradeApplyDetailActivity, which is filled from
 * FEE. OwnerDealDetailActivity is built directly with an orderId extra and loaded from DETAIL. Its
 * four links start list activities carrying the order as detailId, and the ensure and receipt
 * lists fill their rows from ROWS.
 */
package com.zalravo.dispatch.wisdomold.trade;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.wisdomold.OldWalletRun;
import com.zalravo.dispatch.wisdomold.trade.owner.OwnerDealDetailActivity;
import com.zalravo.dispatch.wisdomold.trade.owner.OwnerEnsureActivity;
import com.zalravo.dispatch.wisdomold.trade.owner.OwnerFrostActivity;
import com.zalravo.dispatch.wisdomold.trade.owner.TradeApplyDetailActivity;
import com.zalravo.dispatch.wisdomold.trade.owner.TradeBondMoneyDetailActivity;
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
    static final String DETAIL = "/pps-app/accountTrade/queryOrdDetail.xhtml";
    static final String ROWS = "/pps-app/finance/account/loadOrderData.xhtml";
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
        // The extra totalMoney field sits beside nowPage and totalPage in the page data. The
        // screen shows it as the sum line above the "all" rows.
        server.put(LIST, page(1, 1, ",\"totalMoney\":\"12.00\"",
                "{\"orderId\":\"D7\",\"orderTitle\":\"钢材 上海-南京\",\"carrierName\":\"张三\",\"plateNumber\":\"沪A12345\",\"delistMoney\":\"5000\","
                        + "\"freezeBondMoney\":\"0.00\",\"unFreezeBondMoney\":\"200.00\",\"planServiceMoney\":\"12.00\",\"realServiceMoney\":\"12.00\"}"));
        server.put(FEE, ServerStandIn.ok("{\"orderId\":\"D7\",\"typeText\":\"结算服务费\",\"remark\":\"五月结算\",\"settleTime\":\"2023-05-03\","
                + "\"serviceMoney\":\"12.00\",\"imei\":\"W7\",\"accountResult\":\"988.00\"}"));
        DealRecordNewActivity a = Robolectric.buildActivity(DealRecordNewActivity.class, new Intent(home, DealRecordNewActivity.class)).setup().get();
        AppRun.idle();
        // Group 0 is the "all" entry, so mthStr is empty.
        tap(a, 0, -1);
        assertEquals("", server.request(LIST).form.get("mthStr"));
        String shown = AppRun.texts(a);
        // Row fields appear in this order. The frozen bond alone carries the 元 suffix.
        assertTrue(shown, shown.contains("服务费合计金额:12.00\n钢材 上海-南京\n运单号\nD7\n承运人\n张三\n沪A12345\n货款\n5000\n应收服务费\n12.00\n"
                + "结算服务费\n12.00\n冻结保证金\n0.00元\n解冻保证金\n200.00\n五月"));

        // no frozen bond: nothing to open
        record(a, 0, 0).findViewById(R.id.wisdom_deal_bond_money).performClick();
        // freezeBondMoney is "0.00", so tapping the frozen-bond area only toasts.
        assertTrue(ShadowToast.showedToast("暂无明细"));
        // A null next intent confirms that the zero-bond tap started nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        // unFreezeBondMoney is non-zero, so this area starts TradeBondMoneyDetailActivity. Only
        // the intent is checked; the activity is not built.
        record(a, 0, 0).findViewById(R.id.trade_record_UnLockMoney_ll).performClick();
        Intent bond = AppRun.nextIntent(a);
        assertEquals(TradeBondMoneyDetailActivity.class.getName(), bond.getComponent().getClassName());

        record(a, 0, 0).findViewById(R.id.backMoneyLayout).performClick();
        TradeApplyDetailActivity fee = AppRun.next(a, TradeApplyDetailActivity.class);
        // The fee detail posts the row's orderId as a form field.
        assertEquals("D7", server.request(FEE).form.get("orderId"));
        shown = AppRun.texts(fee);
        // accountResult is shown with a ¥ prefix, followed by type, amount, settle time, imei,
        // order id and remark in that order.
        assertTrue(shown, shown.contains("¥988.00") && shown.contains("结算服务费\n12.00\n2023-05-03\nW7\nD7\n五月结算"));

        tap(a, 1, -1);
        // This screen sends the month under mthStr, where the balance and transfer screens use
        // date.
        assertEquals("202305", server.request(LIST).form.get("mthStr"));
    }

    /** The owner's trade detail (nothing starts it): the answer fills it, and each link opens its list when its value allows. */
    @Test
    public void ownerDetailOpensItsLists() {
        HomeActivity home = AppRun.login(server, "001");
        server.put(DETAIL, ServerStandIn.ok("{\"orderNumber\":\"N7\",\"title\":\"钢材\",\"despatchPlace\":\"上海\",\"deliveryPlace\":\"南京\",\"createTime\":\"2023-05-01\","
                + "\"planType\":\"整车\",\"planNum\":\"30\",\"freezeBzj\":\"200.00\",\"freezeYf\":\"50.00\",\"acturalNum\":\"29.5\",\"showSettleMoney\":\"4800.00\"}"));
        // The order id travels in the orderId extra.
        Intent i = new Intent(home, OwnerDealDetailActivity.class).putExtra("orderId", "D7");
        OwnerDealDetailActivity a = Robolectric.buildActivity(OwnerDealDetailActivity.class, i).setup().get();
        AppRun.idle();
        // The extra is posted as imei on the shared detail path.
        assertEquals("D7", server.request(DETAIL).form.get("imei"));
        String shown = AppRun.texts(a);
        // The despatch and delivery places are joined with a hyphen ahead of the title. freezeBzj
        // appears under the bond label and freezeYf under the frozen label.
        assertTrue(shown, shown.contains("上海-南京\n钢材\nN7\n2023-05-01\n整车\n30\n保证金\n200.00\n冻结\n50.00\n签收\n29.5\n货款\n4800.00\n"));

        // each link opens its list for this order
        int[] links = {R.id.tvEnsureMoney, R.id.tvFrozenMoney, R.id.tvSize, R.id.tvMoney};
        // These run parallel to links: index k pairs a link with the activity it must start.
        Class<?>[] lists = {OwnerEnsureActivity.class, OwnerFrostActivity.class, ReceiptActivity.class, SettlementActivity.class};
        for (int k = 0; k < links.length; k++) {
            // Each click is followed by reading its intent, so every intent checked belongs to the
            // link just clicked.
            AppRun.click(a, links[k]);
            Intent list = AppRun.nextIntent(a);
            assertEquals(lists[k].getName(), list.getComponent().getClassName());
            // Every list receives the order id as detailId.
            assertEquals("D7", list.getStringExtra("detailId"));
        }

        server.put(DETAIL, "{\"code\":\"500\",\"msg\":\"订单不存在\"}");
        // A second detail screen, built from the same intent after the failing answer is
        // registered, toasts the msg.
        Robolectric.buildActivity(OwnerDealDetailActivity.class, i).setup();
        AppRun.idle();
        assertTrue(ShadowToast.showedToast("订单不存在"));
    }

    /** The deposit and receipt lists opened from the owner's detail show the order's rows. */
    @Test
    public void ownerDetailListsShowTheRows() {
        HomeActivity home = AppRun.login(server, "001");
        // A detail answer with only these fields is enough for the links to work.
        server.put(DETAIL, ServerStandIn.ok("{\"orderNumber\":\"N7\",\"freezeBzj\":\"200.00\",\"acturalNum\":\"29.5\"}"));
        // ROWS answers both the ensure and the receipt list.
        server.put(ROWS, page(1, 1, "", "{\"plateNumber\":\"沪A12345\",\"actualNum\":\"20\",\"oasMoney\":\"120.00\"}",
                "{\"plateNumber\":\"苏B67890\",\"actualNum\":\"9.5\",\"oasMoney\":\"80.00\"}"));
        Intent i = new Intent(home, OwnerDealDetailActivity.class).putExtra("orderId", "D7");
        OwnerDealDetailActivity a = Robolectric.buildActivity(OwnerDealDetailActivity.class, i).setup().get();
        AppRun.idle();

        AppRun.click(a, R.id.tvEnsureMoney);
        OwnerEnsureActivity ensure = AppRun.next(a, OwnerEnsureActivity.class);
        // The ensure list's first load is posted with a delay, so later() has to run before its
        // request exists.
        OldWalletRun.later();
        assertEquals("D7", server.request(ROWS).form.get("orderId"));
        String shown = AppRun.texts(ensure);
        // oasMoney is shown with the 元 suffix.
        assertTrue(shown, shown.contains("120.00元") && shown.contains("80.00元"));

        // The click goes back to the detail screen a, which is still the one that starts the next
        // list.
        AppRun.click(a, R.id.tvSize);
        ReceiptActivity receipt = AppRun.next(a, ReceiptActivity.class);
        pullDown(receipt);
        shown = AppRun.texts(receipt);
        assertTrue(shown, shown.contains("沪A12345") && shown.contains("苏B67890") && shown.contains("9.5"));
        // the answer ends the refresh, so a second pull asks again
        OldWalletRun.later();
        long asked = server.requests().stream().filter(r -> r.path.equals(ROWS)).count();
        pullDown(receipt);
        // Exactly one more request: the first refresh ended and did not block this pull.
        assertEquals(asked + 1, server.requests().stream().filter(r -> r.path.equals(ROWS)).count());
    }

    /** Drags a list screen's list down from its top and lets go, as a user asking for a refresh does. */
    private static void pullDown(android.app.Activity a) {
        View list = a.findViewById(R.id.lv_content);
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            // y grows from 10 to 310 while x stays at the middle, a downward drag from near the
            // top of lv_content. DOWN, two MOVEs and UP share the same down time.
            MotionEvent e = MotionEvent.obtain(t, t + step[1], step[0], list.getWidth() / 2f, 10f + step[1], 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
        AppRun.idle();
    }
}
