/*
 * Assigns a ship order from the waybill tab: the waiting row's dispatch button opens
 * AssignShipActivity, which loads the money breakdown for that order. The screen refuses OK and
 * the ship picker until an owner is chosen, and takes the owner and ship back from
 * SelectAssignShipActivity as an activity result. OK then posts the appointment as a JSON body
 * with the owner, the ship and the typed fee, toasts success and finishes.
 */
package com.zalravo.dispatch.order.assign;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.OrderRun;
import com.zalravo.pst.utils.aesutils.AesAnswer;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Assign a ship order from the waybill tab: money info, pick the ship owner, appoint with the service fee. */
@RunWith(RobolectricTestRunner.class)
public class AssignShipActivityTest {

    static final String WAIT = "/ship-entry-app/entry/order/queryWaitAppointList.xhtml";
    static final String MONEY = "/ship-entry-app/entry/order/getAppointEntryOrderToCaptainDetail.xhtml";
    static final String OWNERS = "/entry-app/member/member/queryShipOwner.xhtml";
    static final String APPOINT = "/ship-entry-app/entry/order/appointEntryOrderToCaptain.xhtml";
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
    public void assignsShipOrderToOwner() {
        // The list and money answers are put before login; the owner and appoint answers are put
        // only just before their requests.
        server.put(WAIT, OrderRun.page("{\"orderId\":\"E9001\",\"entryButtonDto\":{\"appointButton\":true}}"));
        server.put(MONEY, ServerStandIn.ok("{\"sailMoney\":\"1000\",\"exceptSailMoney\":\"50\",\"tailMoney\":\"400\",\"exceptArrivalMoney\":\"60\",\"exceptTailMoney\":\"70\"}"));
        HomeActivity home = AppRun.login(server, "010");
        home.findViewById(R.id.main_footbar_waybill).performClick();
        OrderRun.settle();
        OrderRun.tap(home.getWindow().getDecorView(), R.id.tv_dispatch);
        AssignShipActivity assign = AppRun.next(home, AssignShipActivity.class);
        OrderRun.settle();
        // The money request must name the order of the tapped row, E9001.
        assertTrue(server.request(MONEY).text(), server.request(MONEY).text().contains("E9001"));
        String texts = AppRun.texts(assign);
        assertTrue(texts, texts.contains("1000") && texts.contains("400"));
        // This field shows exceptTailMoney 70, not exceptSailMoney 50 or exceptArrivalMoney 60.
        assertEquals("70", ((TextView) assign.findViewById(R.id.point_end_server_fee)).getText().toString());

        // nothing picked yet
        AppRun.click(assign, R.id.btOK);
        // OK checks for a ship before anything else, and the ship picker checks for an owner, so
        // both refuse while no owner is picked.
        assertEquals("请先选择指派的船舶", AppRun.toast());
        AppRun.click(assign, R.id.point_ship_layout);
        assertEquals("请先选择船东", AppRun.toast());

        AppRun.click(assign, R.id.point_ship_owner_layout);
        // Kept so the picker's result can be delivered against this same request below.
        android.content.Intent pick = shadowOf(assign).peekNextStartedActivity();
        SelectAssignShipActivity select = AppRun.next(assign, SelectAssignShipActivity.class);
        // The owner list is wrapped with AesAnswer.raw around a one-page answer with a single
        // owner and ship.
        server.put(OWNERS, AesAnswer.raw(OrderRun.page("{\"shipUserId\":\"U7\",\"shipOwnerName\":\"王船东\",\"shippingId\":\"S3\",\"shipName\":\"长江号\"}")));
        AppRun.type(select, R.id.et_search, "王");
        AppRun.click(select, R.id.btServer);
        OrderRun.settle();
        // The typed search text goes out as the condition form field.
        assertEquals("王", server.request(OWNERS).form.get("condition"));
        OrderRun.tapText(select.getWindow().getDecorView(), "王船东");
        AppRun.click(select, R.id.btOK);
        assertTrue(select.isFinishing());
        // Robolectric does not deliver the picker's result by itself, so its result intent is
        // handed to the assign screen by hand.
        shadowOf(assign).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        texts = AppRun.texts(assign);
        assertTrue(texts, texts.contains("王船东") && texts.contains("长江号"));

        server.put(APPOINT, ServerStandIn.ok("{\"resultCode\":\"0000\"}"));
        AppRun.type(assign, R.id.total_ship_server_fee, "66");
        AppRun.click(assign, R.id.btOK);
        OrderRun.settle();
        String body = server.request(APPOINT).text();
        // The body carries the owner U7 as captainUserId, the ship S3 as shipId and the typed fee
        // 66 as expectMoney.
        assertTrue(body, body.contains("\"captainUserId\":\"U7\"") && body.contains("\"shipId\":\"S3\"") && body.contains("\"expectMoney\":\"66\""));
        assertEquals("指派成功", AppRun.toast());
        // A 0000 result both toasts success and closes the assign screen.
        assertTrue(assign.isFinishing());
    }
}
