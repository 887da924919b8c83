package com.zalravo.dispatch.order.assign;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.assign.fragment.DriverAssignFragment;
import com.zalravo.dispatch.order.match.MatchCarActivity;
import com.zalravo.dispatch.order.match.MatchDriverActivity;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.pst.utils.aesutils.AesAnswer;
import com.zalravo.standin.ServerStandIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Claim an LTL cargo in the cargo hall (bond dialog, dispatcherMatchOrder), then dispatch it in
 * AssignActivity to a driver and vehicle picked in MatchDriverActivity and MatchCarActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignActivityTest {

    /**
     * Prefix shared by the dispatch paths these screens call.
     */
    static final String API = "/entry-app/dispatchOrder/";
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
    public void dispatchesToPickedDriverAndVehicle() {
        server.put(CargoSteps.LIST, CargoSteps.page(CargoSteps.ROW_LTL));
        // The bond answer is a plain code/msg/data envelope; its data 100 is the amount that later
        // goes out as money in dispatcherMatchOrder.
        server.put(CargoSteps.BOND, "{\"code\":\"200\",\"msg\":\"认领需冻结风险诚意金100元\",\"data\":\"100\"}");
        server.put(API + "dispatcherMatchOrder.xhtml", ServerStandIn.ok("{\"isDispatcherMatch\":\"1\"}"));
        server.put(API + "queryDispatchConfig.xhtml", ServerStandIn.ok("{\"supportServiceCharge\":\"1\",\"weight\":\"30\",\"pbCarrierMoney\":\"900\",\"manuallySetServiceCharge\":\"10\"}"));
        server.put(API + "queryOrderConfig.xhtml", ServerStandIn.ok("{\"haveSdOilCard\":\"0\"}"));
        // These answers use a resultCode envelope instead of code/msg/data, so they are written
        // out in full rather than wrapped with ok.
        server.put(API + "queryCarrierPolicyState.xhtml", "{\"resultCode\":\"0000\",\"isCarrierPolicy\":\"0\"}");
        server.put(API + "queryCarrierPolicyMoney.xhtml", "{\"resultCode\":\"0000\",\"guaranteeFee\":\"5\",\"cargoMoney\":\"1000\"}");
        // The driver list is wrapped with AesAnswer.of; U1 comes with a plate and vehicle, U2 with
        // neither, which matters when U2 is picked below.
        server.put(API + "queryCarrier.xhtml", AesAnswer.of(ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":["
                + "{\"userId\":\"U1\",\"userName\":\"张三\",\"serialNumber\":\"13911112222\",\"plateNumber\":\"沪A12345\",\"vehicleId\":\"V0\"},"
                + "{\"userId\":\"U2\",\"userName\":\"李四\",\"serialNumber\":\"13933334444\"}]}")));
        server.put(API + "queryCarrierVehicle.xhtml", AesAnswer.of(ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":["
                + "{\"plateNumber\":\"苏A11111\",\"vehicleId\":\"V1\",\"vehicleLength\":\"9.6\",\"vehicleLoad\":\"30\"}]}")));
        server.put(API + "checkCarrierVehicleType.xhtml", "{\"resultCode\":\"0000\",\"checkVehicleType\":\"1\"}");
        server.put(API + "checkUnderTwelveVehicleConsignor.xhtml", ServerStandIn.ok("{\"resultCode\":\"0000\"}"));
        // These two answer bare JSON strings; the 300 from queryCarrierBondMoney is what the
        // delist request later sends as money.
        server.put(API + "carrierThreshildWarning.xhtml", ServerStandIn.ok("\"1\""));
        server.put(API + "queryCarrierBondMoney.xhtml", ServerStandIn.ok("\"300\""));
        server.put(API + "dispatcherMatchOrderDelist.xhtml", ServerStandIn.ok("\"\""));

        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        // Taps toRenling in row 0 of the first hall list, which asks for the bond before any claim
        // is made.
        CargoSteps.clickInRow(CargoSteps.hallList(CargoSteps.imFragment(home), 0), 0, R.id.toRenling);
        assertEquals("1", server.request(CargoSteps.BOND).form.get("dispatcherType"));
        // Confirming the bond dialog sends the match request with the order id and the bond amount
        // 100.
        CargoSteps.clickInDialog(R.id.submitTv);
        ServerStandIn.Req match = AppRun.request(server, API + "dispatcherMatchOrder.xhtml");
        assertEquals("O100", match.form.get("orderId"));
        assertEquals("100", match.form.get("money"));
        AssignActivity assign = AppRun.next(home, AssignActivity.class);
        CargoSteps.idle();
        // Fragment 0 is the driver tab and fragment 1 the car-owner tab; these indexes rely on the
        // order in which the fragment manager holds them.
        Fragment driverTab = assign.getSupportFragmentManager().getFragments().get(0);
        assertTrue(driverTab instanceof DriverAssignFragment);

        // nothing filled in yet
        click(driverTab, R.id.btOK);
        // The driver tab checks the service fee first, then the driver, then the vehicle, so each
        // toast below is reached only after the field before it is filled.
        assertEquals("服务费不能为空", AppRun.toast());
        ((TextView) driverTab.getView().findViewById(R.id.serverMoneyTv)).setText("60");
        click(driverTab, R.id.btOK);
        assertEquals("请选择司机", AppRun.toast());
        // the car-owner tab: no owner picked yet; its picker searches with 搜索
        Fragment ownerTab = assign.getSupportFragmentManager().getFragments().get(1);
        ((TextView) ownerTab.getView().findViewById(R.id.serverMoneyTv)).setText("60");
        // The owner tab needs its own fee filled in too, so with it set its first refusal is the
        // missing owner.
        click(ownerTab, R.id.btOK);
        assertEquals("请选择车老板", AppRun.toast());
        click(ownerTab, R.id.tvDriver);
        AssignCarOwnerActivity owners = AppRun.next(assign, AssignCarOwnerActivity.class);
        // The owner picker is left open; only its search button label is checked.
        assertEquals("搜索", ((TextView) owners.findViewById(R.id.btServer)).getText().toString());

        click(driverTab, R.id.tvDriver);
        MatchDriverActivity drivers = AppRun.next(assign, MatchDriverActivity.class);
        CargoSteps.idle();
        RecyclerView list = drivers.findViewById(R.id.srLy).findViewById(R.id.base_list);
        // Row 0 masks the phone 13911112222 to 139****2222 and the plate 沪A12345 to 沪A1****, one
        // line each under the name.
        assertTrue(AppRun.texts(list), AppRun.texts(list).contains("张三\n139****2222\n沪A1****"));
        // Picks row 1, 李四, who has no vehicle in the answer, so the vehicle check that follows
        // still fails.
        CargoSteps.clickInRow(list, 1, 0);
        AppRun.click(drivers, R.id.btOK);
        assertTrue(drivers.isFinishing());
        CargoSteps.idle();
        assertEquals("李四", ((TextView) driverTab.getView().findViewById(R.id.tvDriver)).getText().toString());
        click(driverTab, R.id.btOK);
        assertEquals("请选择车辆", AppRun.toast());

        click(driverTab, R.id.tvCar);
        MatchCarActivity cars = AppRun.next(assign, MatchCarActivity.class);
        CargoSteps.idle();
        // The vehicle list is asked for with the picked driver's user id U2, not U1.
        assertEquals("U2", server.request(API + "queryCarrierVehicle.xhtml").form.get("carrierUserId"));
        CargoSteps.clickInRow((RecyclerView) cars.findViewById(R.id.srLy).findViewById(R.id.base_list), 0, 0);
        AppRun.click(cars, R.id.btOK);
        CargoSteps.idle();
        assertEquals("苏A11111", ((TextView) driverTab.getView().findViewById(R.id.tvCar)).getText().toString());

        // With fee, driver and vehicle set, OK sends the checks and then the delist request;
        // serviceMoney 60 is the typed fee and money 300 the bond-money answer.
        click(driverTab, R.id.btOK);
        CargoSteps.idle();
        ServerStandIn.Req delist = server.request(API + "dispatcherMatchOrderDelist.xhtml");
        assertEquals("O100", delist.form.get("orderId"));
        assertEquals("D100", delist.form.get("dispatchId"));
        assertEquals("U2", delist.form.get("carrierUserId"));
        assertEquals("苏A11111", delist.form.get("plateNumber"));
        assertEquals("V1", delist.form.get("vehicleId"));
        assertEquals("60", delist.form.get("serviceMoney"));
        assertEquals("300", delist.form.get("money"));
        assertEquals("C9", server.request(API + "checkUnderTwelveVehicleConsignor.xhtml").form.get("consignorUserId"));
        // Success is shown in a dialog with a right button, not a toast.
        assertTrue(AppRun.texts(CargoSteps.dialogWith(R.id.tvRightClick).getWindow().getDecorView()).contains("派单成功"));
    }

    @Test
    public void carOwnerTabOffersTheGasRatiosOfAGasCard() {
        server.put(CargoSteps.LIST, CargoSteps.page(CargoSteps.ROW_LTL));
        server.put(CargoSteps.BOND, "{\"code\":\"200\",\"msg\":\"认领需冻结风险诚意金100元\",\"data\":\"100\"}");
        server.put(API + "dispatcherMatchOrder.xhtml", ServerStandIn.ok("{\"isDispatcherMatch\":\"1\"}"));
        // A gas card with oilCardOrGas 2 and one gas percent of 20 is the config under which the
        // owner tab's ratio picker is checked.
        server.put(API + "queryOrderConfig.xhtml", ServerStandIn.ok("{\"haveSdOilCard\":\"1\",\"oilCardOrGas\":\"2\",\"gasPercents\":[{\"value\":\"20\"}]}"));
        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        CargoSteps.clickInRow(CargoSteps.hallList(CargoSteps.imFragment(home), 0), 0, R.id.toRenling);
        CargoSteps.clickInDialog(R.id.submitTv);
        AssignActivity assign = AppRun.next(home, AssignActivity.class);
        CargoSteps.idle();
        Fragment ownerTab = assign.getSupportFragmentManager().getFragments().get(1);

        click(ownerTab, R.id.tv_oil_ratio);
        List<Fragment> all = assign.getSupportFragmentManager().getFragments();
        // The ratio menu is a dialog fragment added last to the activity's fragment manager.
        assertTrue(all.toString(), all.get(all.size() - 1) instanceof MenuDialogV1);
        RecyclerView ratios = all.get(all.size() - 1).requireView().findViewById(R.id.recyclerView);
        // Each ratio row shows its value with a percent sign, one row per entry in gasPercents.
        assertEquals("20%\n", AppRun.texts(ratios));
        CargoSteps.tapRow(ratios, 0);
        // Tapping the row writes 20% back into the tab's ratio field.
        assertEquals("20%", ((TextView) ownerTab.getView().findViewById(R.id.tv_oil_ratio)).getText().toString());
    }

    /** Clicks a view of a tab; the ButterKnife listeners take one click per frame. */
    static void click(Fragment tab, int id) {
        // Looks the id up under this tab's own view, since both tabs hold views with the same ids
        // (serverMoneyTv, btOK, tvDriver).
        tab.getView().findViewById(id).performClick();
        CargoSteps.idle();
    }
}
