/*
 * A Robolectric test of the hot convection routes, opened from a tile in the user centre. It loads
 * the route list and searches it by place. It then opens route R1's cargo, whose pages hold
 * ConvectionSenior and ConvectionDulk fragments, one or more of each. On the first of each page
 * type it checks the text, a refused claim, and the quote screens for LTL and bulk rows. At the
 * end, a search text posted on the RX bus must reload both cargo lists with that text.
 */
package com.zalravo.dispatch.order;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.ApplicationEntity;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoBulkOfferActivity;
import com.zalravo.dispatch.cargos.CargoSteps;
import com.zalravo.dispatch.cargos.CargosOfferActivity;
import com.zalravo.dispatch.home.convection.ConvectionDulk;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.home.convection.ConvectionSenior;
import com.zalravo.dispatch.home.convection.ConvectionSourceActivity;
import com.zalravo.dispatch.home.fragment.UserFragment;
import com.zalravo.pst.imcargos.IPstImCargos;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Hot convection routes from the user centre tile: the route list, a place search, and the LTL
 * cargo of a route (LTL and bulk) with its claim and quote actions.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderMainListConvectionActivityTest {

    static final String ROUTES = "/entry-app/display/convectionRoute/queryConvectionRouteList.xhtml";
    static final String CARGO = "/entry-app/display/convectionRoute/queryConvectionRouteOrderList.xhtml";
    static final String HUGE = "/entry-app/display/convectionRoute/queryPrefectureHugeSourceOfGoods.xhtml";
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
    public void listsRoutesAndTheirCargo() {
        server.put(ROUTES, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":[{\"routeId\":\"R1\",\"despatchPlace\":\"上海\","
                + "\"deliverPlace\":\"广州\"},{\"routeId\":\"R2\",\"despatchPlace\":\"成都\",\"deliverPlace\":\"西安\"}]}"));
        server.put(CARGO, CargoSteps.page(CargoSteps.ROW_LTL, CargoSteps.ROW_BID));
        server.put(HUGE, CargoSteps.page(CargoSteps.ROW_BULK));
        // The bond query answer is a raw code 300 refusal, so a claim must show its msg and go no
        // further.
        server.put(CargoSteps.BOND, "{\"code\":\"300\",\"msg\":\"风险诚意金不足\"}");
        HomeActivity home = AppRun.login(server, "001");
        home.findViewById(R.id.main_footbar_usercenter).performClick();
        CargoSteps.idle();
        UserFragment user = null;
        // The loop keeps the last UserFragment among home's fragments; its tile list is where the
        // route list is opened from.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof UserFragment) user = (UserFragment) f;
        RecyclerView tiles = user.getView().findViewById(R.id.recycler_view);
        // Clicks the tile at index 7, which must open the route list.
        CargoSteps.clickInRow(tiles, 7, 0);
        OrderMainListConvectionActivity routes = AppRun.next(home, OrderMainListConvectionActivity.class);
        CargoSteps.idle();
        // The route list sits inside the swipe layout from the comm widget module, so it is looked
        // up by that id first.
        RecyclerView list = routes.findViewById(com.zalravo.comm.widget.R.id.swipe_refresh_more_layout).findViewById(R.id.base_list);
        String rows = AppRun.texts(list);
        assertTrue(rows, rows.contains("上海") && rows.contains("广州") && rows.contains("成都") && rows.contains("西安"));
        // The first load sends an empty searchPlace.
        assertEquals("", server.request(ROUTES).form.get("searchPlace"));

        AppRun.type(routes, R.id.searchTv, " 广州 ");
        AppRun.click(routes, R.id.btn_search);
        CargoSteps.idle();
        assertEquals("广州", server.request(ROUTES).form.get("searchPlace"));
        // A search restarts the list at page 1.
        assertEquals("1", server.request(ROUTES).form.get("nowPage"));

        CargoSteps.clickInRow(list, 0, 0);
        ConvectionSourceActivity source = AppRun.next(routes, ConvectionSourceActivity.class);
        CargoSteps.idle();
        // outbound and return legs of route R1
        StringBuilder legs = new StringBuilder();
        // Joins the routeId and type of every cargo request; R1 with type 1 gives R11 and with
        // type 2 gives R12, so both legs must have been asked for.
        for (ServerStandIn.Req r : server.requests()) if (r.path.equals(CARGO)) legs.append(r.form.get("routeId")).append(r.form.get("type")).append(' ');
        assertTrue(legs.toString(), legs.toString().contains("R11 ") && legs.toString().contains("R12 "));
        ConvectionSenior senior = null;
        ConvectionDulk bulk = null;
        // Cargo fragments are children of the screen's own fragments, so each child fragment
        // manager is scanned and the first of each type is kept.
        for (Fragment f : source.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof ConvectionSenior && senior == null) senior = (ConvectionSenior) c;
                if (c instanceof ConvectionDulk && bulk == null) bulk = (ConvectionDulk) c;
            }
        }
        RecyclerView cargo = senior.getView().findViewById(R.id.refreshMoreLayout).findViewById(R.id.base_list);
        // Row 0 of the LTL list must show its places and cargo name on separate lines.
        assertTrue(AppRun.texts(cargo).contains("上海市  浦东新区\n杭州市  西湖区\n钢材"));

        // claim: the deposit query is refused and its reason shown
        CargoSteps.clickInRow(cargo, 0, R.id.toRenling);
        // O100 is the orderId of row 0, which must be sent in the bond query.
        assertEquals("O100", server.request(CargoSteps.BOND).form.get("orderId"));
        assertEquals("风险诚意金不足", AppRun.toast());

        // quotes: LTL and bulk offer screens
        CargoSteps.clickInRow(cargo, 1, R.id.toOffer);
        Intent offer = AppRun.nextIntent(source);
        assertEquals(CargosOfferActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("O300", offer.getStringExtra("orderId"));
        RecyclerView bulkRows = bulk.getView().findViewById(R.id.refreshMoreLayout).findViewById(R.id.base_list);
        // The bulk list's row 0 opens CargoBulkOfferActivity for O200.
        CargoSteps.clickInRow(bulkRows, 0, R.id.toOffer);
        offer = AppRun.nextIntent(source);
        assertEquals(CargoBulkOfferActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("O200", offer.getStringExtra("orderId"));

        // a search text posted the way IMFragment's search does reloads the LTL and bulk cargo with it
        ApplicationEntity.getRxBusEvent().rxBusPostUI(new IPstImCargos.RIntentData("abc", "2"));
        CargoSteps.idle();
        assertEquals("abc", server.request(CARGO).form.get("remark"));
        assertEquals("abc", server.request(HUGE).form.get("remark"));
    }
}
