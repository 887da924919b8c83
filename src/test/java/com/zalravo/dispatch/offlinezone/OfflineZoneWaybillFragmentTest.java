/*
 * A Robolectric test of the quotes tab that OfflineZoneActivity hosts as
 * OfflineZoneWaybillFragment, run on a 1000dp-high screen. The list has two rows. Row O3 is quoted
 * through OfflineCargosOfferActivity; the amount and the arrival time are checked before sending.
 * The validity and arrival values are picked from MenuDialogV1 menus, and the quote goes out only
 * after the Check dialog is confirmed. Row O4's quote is then cancelled through a confirm dialog.
 */
package com.zalravo.dispatch.offlinezone;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.user.tender.TenderRun;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Offline-zone quotes (second tab of 线下专区): quote on a row with validity and arrival time, cancel another row's quote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OfflineZoneWaybillFragmentTest {

    static final String LIST = "/entry-app/dispatchTenderOrder/queryTenderOrderDispatchExpectList.xhtml";
    static final String NUM = "/entry-app/dispatchOrder/queryExpectTenderNum.xhtml";
    static final String BID = "/entry-app/tender/bidding/bidOrder.xhtml";
    static final String CANCEL = "/entry-app/tender/bidding/cancelBid.xhtml";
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
    public void quotesAndCancels() {
        server.put("/entry-app/common/getTime.xhtml", ServerStandIn.ok("1765900000000"));
        // O3 is the row quoted below, with blockMoney 900; O4 carries expectId E4, which the
        // cancel request must send.
        server.put(LIST, OfflineZoneActivityTest.page("{\"orderId\":\"O3\",\"despatchCity\":\"无锡\",\"despatchDis\":\"滨湖\",\"despatchStart\":\"2026-12-20 08:00:00\",\"freightType\":\"2\",\"blockMoney\":\"900\",\"haveRequote\":\"1\"},"
                + "{\"orderId\":\"O4\",\"despatchCity\":\"常州\",\"despatchDis\":\"武进\",\"despatchStart\":\"2026-12-21 08:00:00\",\"expectId\":\"E4\",\"cancelButtonHaveShow\":\"1\",\"modifyButtonHaveShow\":\"1\"}"));
        // The count 3 must show as 现已有3人报价; the single validity option has key 4 and text 4小时, and
        // the single arrival time 6 must show as 6小时.
        server.put(NUM, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"resultCode\":\"0000\",\"expectTenderNum\":\"3\","
                + "\"expectValidityTimeList\":[{\"dictKey\":\"4\",\"value\":\"4小时\"}],\"arriveTimeList\":[{\"arriveTime\":\"6\"}]}}");
        // The empty ok body has its msg filled in, so a success must toast 报价成功; this relies on ok
        // writing msg as an empty string.
        server.put(BID, ServerStandIn.ok("{}").replace("\"msg\":\"\"", "\"msg\":\"报价成功\""));
        server.put(CANCEL, ServerStandIn.ok("{}"));
        OfflineZoneActivity zone = AppRun.next(TenderRun.userRow(server, "线下专区"), OfflineZoneActivity.class);
        TenderRun.settle();
        View quotes = null;
        // The quotes fragment is found by type among the activity's fragments, and its root view
        // is kept for text lookups.
        for (Fragment f : zone.getSupportFragmentManager().getFragments()) if (f instanceof OfflineZoneWaybillFragment) quotes = f.getView();
        String shown = AppRun.texts(quotes);
        // The list must load from page 1 and show both rows with city and district joined by two
        // spaces.
        assertTrue(shown, shown.contains("O3\n") && shown.contains("无锡  滨湖") && shown.contains("常州  武进"));
        assertEquals("1", server.request(LIST).form.get("nowPage"));

        // quote on O3
        TenderRun.clickText(quotes, "报价");
        OfflineCargosOfferActivity offer = AppRun.next(zone, OfflineCargosOfferActivity.class);
        assertEquals("O3", server.request(NUM).form.get("orderId"));
        shown = AppRun.texts(offer);
        assertTrue(shown, shown.contains("包车价") && shown.contains("900") && shown.contains("现已有3人报价"));
        AppRun.click(offer, R.id.toOffer);
        // With no amount entered, the first check fails on the amount.
        assertEquals("请输入报价金额", AppRun.toast());
        AppRun.type(offer, R.id.priceET, "850");
        AppRun.click(offer, R.id.toOffer);
        // With an amount but no arrival time, the next message asks for the arrival time.
        assertEquals("请选择预计到厂需要时长", AppRun.toast());
        AppRun.click(offer, R.id.ll_validity);
        // The validity menu is the only fragment at this moment; tapping row 0 picks 4小时.
        TenderRun.tapRow(((MenuDialogV1<?>) offer.getSupportFragmentManager().getFragments().get(0)).requireView().findViewById(R.id.recyclerView), 0);
        AppRun.click(offer, R.id.llEstimatedTime);
        MenuDialogV1<?> arrive = null;
        // The loop keeps the last MenuDialogV1 it meets, so it gets the arrival menu even if the
        // validity menu is still listed.
        for (Fragment f : offer.getSupportFragmentManager().getFragments()) if (f instanceof MenuDialogV1) arrive = (MenuDialogV1<?>) f;
        TenderRun.tapRow(arrive.requireView().findViewById(R.id.recyclerView), 0);
        shown = AppRun.texts(offer);
        assertTrue(shown, shown.contains("4小时") && shown.contains("6小时"));
        AppRun.click(offer, R.id.toOffer);
        // With every field set, toOffer only opens the Check dialog and sends nothing yet.
        assertNull(server.request(BID));
        ((DialogFragment) offer.getSupportFragmentManager().findFragmentByTag("Check")).getDialog().findViewById(R.id.tvDetermine).performClick();
        AppRun.idle();
        ServerStandIn.Req bid = server.request(BID);
        assertEquals("O3", bid.form.get("orderId"));
        assertEquals("850", bid.form.get("carrierMoney"));
        // Validity is sent as its dictKey, 4, and arrival as the arriveTime value, 6.
        assertEquals("4", bid.form.get("expectValidityHours"));
        assertEquals("6", bid.form.get("arriveTime"));
        assertEquals("报价成功", AppRun.toast());
        // A successful quote closes the offer screen.
        assertTrue(offer.isFinishing());

        // cancel the quote on O4
        TenderRun.clickText(quotes, "取消报价");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(ask.getWindow().getDecorView()).contains("是否确认取消报价"));
        // The dialog's confirm button reads 取消报价 too, so it is clicked by its text within the
        // dialog view.
        TenderRun.clickText(ask.getWindow().getDecorView(), "取消报价");
        // The cancel request must carry O4's expectId, E4.
        assertEquals("E4", server.request(CANCEL).form.get("expectId"));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("取消报价成功!"));
    }
}
