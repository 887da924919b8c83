/*
 * Changes the ship of an already assigned ship order: the second waybill tab lists the order, its
 * change button opens ChangeAssignShipActivity, and the ship layout there opens
 * SelectAssignShipActivity for the owner's ships. The picker asks for ships of the order's
 * captain, keeps page 1 at two ships after a pull to refresh, and refuses OK with no pick. A
 * refused change keeps it open with the server's message; an accepted one finishes it with
 * RESULT_OK.
 */
package com.zalravo.dispatch.order.assign;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.OrderRun;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the ship of an assigned ship order from its row: pick one of the owner's ships, start the change. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAssignShipActivityTest {

    static final String APPOINTED = "/ship-entry-app/entry/order/queryAlreadyAppointList.xhtml";
    static final String SHIPS = "/entry-app/member/member/queryShipOwnerShip.xhtml";
    static final String CHANGE = "/ship-entry-app/entry/change/startChange.xhtml";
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
    public void changesShipOfAssignedOrder() {
        // captainUserId U7 is the owner whose ships the picker must ask for; changeButton true is
        // set on the row's button dto.
        server.put(APPOINTED, OrderRun.page("{\"orderId\":\"E9100\",\"captainUserId\":\"U7\",\"entryButtonDto\":{\"changeButton\":true}}"));
        server.put(SHIPS, OrderRun.page("{\"shippingId\":\"S3\",\"shippingName\":\"长江号\",\"shipUserId\":\"U7\"},{\"shippingId\":\"S4\",\"shippingName\":\"汉江号\",\"shipUserId\":\"U7\"}"));
        HomeActivity home = AppRun.login(server, "010");
        home.findViewById(R.id.main_footbar_waybill).performClick();
        OrderRun.settle();
        // Tab 1 is the already-assigned list, whose row holds tv_change_dispatch.
        OrderRun.selectTab(home.getWindow().getDecorView(), R.id.cy_list_slidingtabstrip, 1);
        OrderRun.tap(home.getWindow().getDecorView(), R.id.tv_change_dispatch);
        ChangeAssignShipActivity change = AppRun.next(home, ChangeAssignShipActivity.class);

        AppRun.click(change, R.id.change_ship_layout);
        SelectAssignShipActivity select = AppRun.next(change, SelectAssignShipActivity.class);
        OrderRun.settle();
        // The ship request is keyed by the order's captain, sent as shipUserId.
        assertEquals("U7", server.request(SHIPS).form.get("shipUserId"));
        View root = select.getWindow().getDecorView();
        assertTrue(AppRun.texts(select), AppRun.texts(select).contains("汉江号"));
        // pulling to refresh replaces the ships of page 1
        ((SwipeRefreshMoreLayout) select.findViewById(R.id.select_ship_list)).onRefresh();
        OrderRun.settle();
        RecyclerView ships = select.findViewById(R.id.select_ship_list).findViewById(R.id.base_list);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ships.getAdapter()).getData().size());
        // OK with no ship picked
        AppRun.click(select, R.id.btOK);
        assertEquals("请选择船舶", AppRun.toast());
        // a refused change keeps the screen open
        server.put(CHANGE, ServerStandIn.ok("{\"resultCode\":\"3001\",\"resultMsg\":\"船舶证书过期\"}"));
        // Picking 汉江号 selects S4, the second ship in the answer.
        OrderRun.tapText(root, "汉江号");
        AppRun.click(select, R.id.btOK);
        OrderRun.settle();
        String body = server.request(CHANGE).text();
        // The change request is a JSON body naming the order, the ship S4 and changeType 1.
        assertTrue(body, body.contains("\"orderId\":\"E9100\"") && body.contains("\"changeType\":\"1\"") && body.contains("\"shipId\":\"S4\""));
        assertTrue(AppRun.toast(), AppRun.toast().contains("船舶证书过期"));
        server.put(CHANGE, ServerStandIn.ok("{\"resultCode\":\"0000\"}"));
        // The same pick is sent again after the answer is replaced, with no new tap on a row.
        AppRun.click(select, R.id.btOK);
        OrderRun.settle();
        assertEquals("变更成功", AppRun.toast());
        assertTrue(select.isFinishing());
        // RESULT_OK tells the screen that started the picker that the change went through.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    }
}
