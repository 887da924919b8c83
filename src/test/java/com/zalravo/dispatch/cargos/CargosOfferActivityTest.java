/*
 * Drives the quote flow end to end against a local ServerStandIn. The cargo list serves one
 * bidding row, and the row's offer button opens CargosOfferActivity, which loads the quote count
 * and the validity and arrival choices, then asks for the deposit and finally sends the bid. Each
 * test puts answers on the endpoints before the screen asks for them, then reads back the form
 * fields the app sent. The first test also shows that a refused bid keeps the screen open while a
 * later accepted bid closes it.
 */
package com.zalravo.dispatch.cargos;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Quote on a bidding cargo from its cargo hall row: price, validity and arrival time picked in
 * MenuDialogV1, deposit dialog, dispatcherOrderBidding; a refused bid is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CargosOfferActivityTest {

    static final String API = "/entry-app/dispatchOrder/";
    /**
     * Started fresh before each test and closed after it, so answers and recorded requests never
     * carry over from one test to the next.
     */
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
    public void quotesWithValidityAndArrival() {
        server.put(CargoSteps.LIST, CargoSteps.page(CargoSteps.ROW_BID));
        // Two validity choices (offerTime 2 and 6) and two arrival times (8 and 12); picking index
        // 1 in each menu later yields 6 and 12 as the values sent.
        server.put(API + "queryOfferNum.xhtml", "{\"code\":\"0000\",\"offerNum\":\"3\",\"list\":[{\"offer\":\"2小时\",\"offerTime\":\"2\"},"
                + "{\"offer\":\"6小时\",\"offerTime\":\"6\"}],\"arriveTimeList\":[{\"arriveTime\":\"8\"},{\"arriveTime\":\"12\"}]}");
        server.put(CargoSteps.BOND, "{\"code\":\"200\",\"msg\":\"报价需冻结诚意金50元\",\"data\":\"50\"}");
        // The first bid is refused with code 300, so the test can check that the screen survives a
        // refusal before the answer is swapped to success.
        server.put(API + "dispatcherOrderBidding.xhtml", "{\"code\":\"300\",\"msg\":\"报价已结束\"}");
        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        RecyclerView hall = CargoSteps.hallList(CargoSteps.imFragment(home), 0);
        assertTrue(AppRun.texts(hall).contains("报价进行中..."));
        CargoSteps.clickInRow(hall, 0, R.id.toOffer);
        CargosOfferActivity offer = AppRun.next(home, CargosOfferActivity.class);
        CargoSteps.idle();
        String shown = AppRun.texts(offer);
        // The count comes from offerNum 3 and the 90 from the row's blockMoney.
        assertTrue(shown, shown.contains("现已有3人报价") && shown.contains("包车价") && shown.contains("90"));
        assertEquals("O300", server.request(API + "queryOfferNum.xhtml").form.get("orderId"));

        // Validation runs before any request: an empty price is refused first, then with a price
        // typed the missing arrival time is refused, and BOND is still unasked.
        AppRun.click(offer, R.id.toOffer);
        assertEquals("请输入报价金额", AppRun.toast());
        AppRun.type(offer, R.id.priceET, "85");
        AppRun.click(offer, R.id.toOffer);
        assertEquals("请选择预计到厂时长", AppRun.toast());
        assertNull(server.request(CargoSteps.BOND));

        AppRun.click(offer, R.id.llValidity);
        pick(offer, 1);
        AppRun.click(offer, R.id.llEstimatedTime);
        pick(offer, 1);
        assertEquals("6小时", ((TextView) offer.findViewById(R.id.tvValidity)).getText().toString());
        // The arrival label is the picked arriveTime 12 with the hour suffix added, while the
        // validity label shows the chosen entry's offer text.
        assertEquals("12小时", ((TextView) offer.findViewById(R.id.tvEstimatedTime)).getText().toString());
        AppRun.click(offer, R.id.toOffer);
        // The confirm dialog's right button is what triggers the BOND query.
        CargoSteps.clickInDialog(R.id.tvRightClick);
        ServerStandIn.Req bond = server.request(CargoSteps.BOND);
        assertEquals("85", bond.form.get("carrierMoney"));
        assertEquals("6", bond.form.get("expectValidityTime"));
        CargoSteps.clickInDialog(R.id.submitTv);
        ServerStandIn.Req bid = server.request(API + "dispatcherOrderBidding.xhtml");
        assertEquals("O300", bid.form.get("orderId"));
        assertEquals("85", bid.form.get("carrierMoney"));
        // money is the bond amount 50 taken from BOND's data, not anything typed.
        assertEquals("50", bid.form.get("money"));
        assertEquals("6", bid.form.get("expectValidityTime"));
        assertEquals("12", bid.form.get("arriveTime"));
        assertEquals("报价已结束", AppRun.toast());
        assertTrue(!offer.isFinishing());

        server.put(API + "dispatcherOrderBidding.xhtml", "{\"code\":\"200\",\"msg\":\"报价成功\"}");
        // Only the price changes; the validity and arrival picked earlier are reused without being
        // picked again.
        AppRun.type(offer, R.id.priceET, "80");
        AppRun.click(offer, R.id.toOffer);
        CargoSteps.clickInDialog(R.id.tvRightClick);
        CargoSteps.clickInDialog(R.id.submitTv);
        assertEquals("80", server.request(API + "dispatcherOrderBidding.xhtml").form.get("carrierMoney"));
        assertTrue(AppRun.texts(CargoSteps.dialogWith(R.id.tvRightClick).getWindow().getDecorView()).contains("报价成功"));
        // Confirming the success dialog is what finishes the screen.
        CargoSteps.clickInDialog(R.id.tvRightClick);
        assertTrue(offer.isFinishing());
    }

    @Test
    public void quotesWithoutArrivalList() {
        server.put(CargoSteps.LIST, CargoSteps.page(CargoSteps.ROW_BID));
        // No arriveTimeList at all and an empty validity list.
        server.put(API + "queryOfferNum.xhtml", "{\"code\":\"0000\",\"offerNum\":\"0\",\"list\":[]}");
        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        CargoSteps.clickInRow(CargoSteps.hallList(CargoSteps.imFragment(home), 0), 0, R.id.toOffer);
        CargosOfferActivity offer = AppRun.next(home, CargosOfferActivity.class);
        CargoSteps.idle();
        AppRun.type(offer, R.id.priceET, "85");
        // With no arrival list the arrival check is skipped, so a price alone reaches BOND.
        AppRun.click(offer, R.id.toOffer);
        CargoSteps.clickInDialog(R.id.tvRightClick);
        assertEquals("85", server.request(CargoSteps.BOND).form.get("carrierMoney"));
    }

    /** Picks row {@code index} of the MenuDialogV1 the screen shows. */
    static void pick(CargosOfferActivity offer, int index) {
        // The menu is taken to be the fragment added last; tapRow sends touch events because this
        // menu's row clicks come from a touch listener, not from performClick.
        List<Fragment> all = offer.getSupportFragmentManager().getFragments();
        DialogFragment menu = (DialogFragment) all.get(all.size() - 1);
        CargoSteps.tapRow(menu.getView().findViewById(R.id.recyclerView), index);
    }
}
