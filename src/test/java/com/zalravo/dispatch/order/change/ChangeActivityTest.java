/*
 * Covers the change options of an assigned road waybill. openChange logs in, opens the third
 * waybill tab and taps the row's change button, starting ChangeActivity with its three options.
 * pickCarOfAssignedWaybill goes on to ChangeCarActivity and its car picker, whose request must
 * carry the row's carrier and order. The tests then check a full vehicle change (type check,
 * consignor check, then ChangeOrder), a refused type check that stops that chain, the
 * guarantee-fee query of the carrier change, and the driver-and-car change prompting for a driver.
 */
package com.zalravo.dispatch.order.change;

import android.view.View;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Change the vehicle of an assigned waybill: from its row, pick a car of the carrier, check the type, save. */
@RunWith(RobolectricTestRunner.class)
public class ChangeActivityTest {

    /**
     * Every test puts its own row here; its orderId, carrierUserId and consignorUserId reappear as
     * form fields of later requests.
     */
    static final String LIST = "/entry-app/dispatchOrder/queryDispatchOrderListByUserId.xhtml";
    static final String CARS = "/entry-app/dispatchOrder/queryCarrierVehicle.xhtml";
    static final String CHECK_TYPE = "/entry-app/orderChanges/checkVehicleType.xhtml";
    static final String CHECK_12 = "/entry-app/dispatchOrder/checkUnderTwelveVehicleConsignor.xhtml";
    static final String CHANGE = "/entry-app/dispatchOrder/ChangeOrder.xhtml";
    static final String FEE = "/entry-app/dispatchOrder/queryCarrierPolicyMoney.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** Logs in and taps 变更 on the first row of the assigned waybills (the row LIST answers with). */
    ChangeActivity openChange() {
        HomeActivity home = AppRun.login(server, "001");
        home.findViewById(R.id.main_footbar_waybill).performClick();
        OrderRun.settle();
        // Tab index 2 holds the assigned waybills; bottom_right3 is the change button found in the
        // first visible row.
        OrderRun.selectTab(home.getWindow().getDecorView(), R.id.cy_list_slidingtabstrip, 2);
        OrderRun.tap(home.getWindow().getDecorView(), R.id.bottom_right3);
        return AppRun.next(home, ChangeActivity.class);
    }

    /** From the assigned waybill's row: 变更 → 变更车辆, picks the carrier's car 苏A12345 (V1) and comes back with it. */
    ChangeCarActivity pickCarOfAssignedWaybill() {
        server.put(LIST, OrderRun.page("{\"orderId\":\"Y3001\",\"havaChangeButton\":true,\"breachButton\":false,\"carrierUserId\":\"C1\","
                + "\"consignorUserId\":\"G1\",\"carrierUserType\":\"1\"}"));
        ChangeActivity change = openChange();
        assertEquals(View.VISIBLE, change.findViewById(R.id.tvCar).getVisibility());
        String options = AppRun.texts(change);
        // All three change options must be offered for this row.
        assertTrue(options, options.contains("变更车辆") && options.contains("变更承运人/车老板") && options.contains("变更司机和车辆"));

        AppRun.click(change, R.id.tvCar);
        ChangeCarActivity changeCar = AppRun.next(change, ChangeCarActivity.class);
        // The car answer is wrapped with AesAnswer.of and put only once ChangeCarActivity is open.
        server.put(CARS, AesAnswer.of(OrderRun.page("{\"vehicleId\":\"V1\",\"plateNumber\":\"苏A12345\",\"vehicleLength\":\"9.6\"}")));
        AppRun.click(changeCar, R.id.tvCar);
        SelectCarActivity select = AppRun.next(changeCar, SelectCarActivity.class);
        OrderRun.settle();
        assertEquals("C1", server.request(CARS).form.get("carrierUserId"));
        assertEquals("Y3001", server.request(CARS).form.get("orderId"));
        // The vehicleLength 9.6 shows with the 米 suffix.
        assertTrue(AppRun.texts(select), AppRun.texts(select).contains("9.6米"));
        // OK with no car picked
        AppRun.click(select, R.id.btOK);
        assertEquals("请选择车辆", AppRun.toast());
        // rbSelect is looked up under the list's refresh layout, so the select button of the first
        // row is tapped.
        OrderRun.tap(select.findViewById(R.id.srLy), R.id.rbSelect);
        AppRun.click(select, R.id.btOK);
        assertTrue(select.isFinishing());
        // The picked plate comes back into ChangeCarActivity's car field when the picker finishes.
        assertEquals("苏A12345", ((android.widget.TextView) changeCar.findViewById(R.id.tvCar)).getText().toString());
        return changeCar;
    }

    @Test
    public void changesVehicleOfAssignedWaybill() {
        ChangeCarActivity changeCar = pickCarOfAssignedWaybill();
        server.put(CHECK_TYPE, ServerStandIn.ok("{\"resultCode\":\"0000\",\"checkVehicleType\":\"1\"}"));
        server.put(CHECK_12, ServerStandIn.ok("{\"resultCode\":\"0000\"}"));
        server.put(CHANGE, "{\"code\":\"200\",\"msg\":\"变更成功\",\"data\":null}");
        // OK sends the type check with the picked vehicle V1, the consignor check with the row's
        // consignor G1, and the change with the new plate and changeType 2.
        AppRun.click(changeCar, R.id.btOK);
        assertEquals("V1", server.request(CHECK_TYPE).form.get("vehicleId"));
        assertEquals("G1", server.request(CHECK_12).form.get("consignorUserId"));
        assertEquals("苏A12345", server.request(CHANGE).form.get("newPlateNumber"));
        assertEquals("2", server.request(CHANGE).form.get("changeType"));
        assertEquals("变更成功", AppRun.toast());
        // A successful change leads back to HomeActivity.
        AppRun.next(changeCar, HomeActivity.class);
    }

    @Test
    public void vehicleRefusedWithoutDataShowsTheServersMessage() {
        ChangeCarActivity changeCar = pickCarOfAssignedWaybill();
        // the type check is refused with an envelope that carries no data
        server.put(CHECK_TYPE, "{\"code\":\"500\",\"msg\":\"车辆不符合要求\"}");
        AppRun.click(changeCar, R.id.btOK);
        assertEquals("V1", server.request(CHECK_TYPE).form.get("vehicleId"));
        assertEquals("车辆不符合要求", AppRun.toast());
        // Neither later request is sent, so the chain stops at the first refusal.
        assertNull(server.request(CHECK_12));
        assertNull(server.request(CHANGE));
    }

    @Test
    public void changeOfCarrierQueriesTheGuaranteeFeeForTheOrdersCarrier() {
        // Only the carrier X is set on this row; it is what the fee query must carry.
        server.put(LIST, OrderRun.page("{\"orderId\":\"Y3001\",\"havaChangeButton\":true,\"breachButton\":false,\"carrierUserId\":\"X\",\"carrierUserType\":\"1\"}"));
        ChangeActivity change = openChange();
        AppRun.click(change, R.id.tvPerson);
        AppRun.next(change, ChangePersonActivity.class);
        OrderRun.settle();
        assertEquals("X", server.request(FEE).form.get("carrierUserId"));
        // The fee query is sent as soon as ChangePersonActivity opens, with no further tap.
        assertEquals("Y3001", server.request(FEE).form.get("orderId"));
    }

    @Test
    public void changeOfDriverAndCarAsksForTheDriverFirst() {
        // No carrier is set on this row, only the consignor.
        server.put(LIST, OrderRun.page("{\"orderId\":\"Y3001\",\"havaChangeButton\":true,\"breachButton\":false,\"consignorUserId\":\"G1\"}"));
        ChangeActivity change = openChange();
        AppRun.click(change, R.id.tvPersonCar);
        ChangeCarPersonActivity personCar = AppRun.next(change, ChangeCarPersonActivity.class);
        OrderRun.settle();
        // OK with no driver picked: the type check answers, then the driver is asked for
        server.put(CHECK_TYPE, ServerStandIn.ok("{\"resultCode\":\"0000\",\"checkVehicleType\":\"1\"}"));
        AppRun.click(personCar, R.id.btOK);
        // The missing-driver prompt comes in a dialog with buttons, not a toast, so its text is
        // read from the dialog window.
        assertTrue(OrderRun.dialogText(), OrderRun.dialogText().contains("请选择司机"));
    }
}
