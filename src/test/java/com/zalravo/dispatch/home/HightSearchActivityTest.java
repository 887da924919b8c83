/*
 * Drives HightSearchActivity from two entries. The cargo hall's advanced-search button leads to
 * SearchCargoActivity, and the waybill tab's search button leads to SearchWabillActivity. Each
 * test fills the form, confirms, and reads the fields of the latest request the server got on the
 * list endpoint. The first test reuses the same search screen after its results to check that
 * reset clears the filter. The second starts HightSearchShipActivity directly with fromType "2"
 * and checks that its save button sends the chosen goods name.
 */
package com.zalravo.dispatch.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoSteps;
import com.zalravo.dispatch.cargos.CargosOfferActivity;
import com.zalravo.dispatch.cargos.SearchCargoActivity;
import com.zalravo.dispatch.cargos.SearchWabillActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Advanced cargo search from the cargo hall: the filter form, the result list (SearchCargoActivity)
 * and its row actions; a reset filter searches all bulk cargo. Waybill search (road and ship) and its result rows.
 */
@RunWith(RobolectricTestRunner.class)
public class HightSearchActivityTest {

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
    public void searchesCargoByFilter() {
        // Row 0 is the LTL row and row 1 is the bid row; the claim and quote actions below use
        // these positions.
        server.put(CargoSteps.LIST, CargoSteps.page(CargoSteps.ROW_LTL, CargoSteps.ROW_BID));
        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        CargoSteps.imFragment(home).getView().findViewById(R.id.advanced_search).performClick();
        HightSearchActivity search = AppRun.next(home, HightSearchActivity.class);
        // a cargo search: no waybill filters
        assertEquals(View.GONE, search.findViewById(R.id.cl_waybill).getVisibility());

        // The padding spaces are trimmed before goodsName is sent.
        AppRun.type(search, R.id.tv_goods_name, " 钢材 ");
        AppRun.click(search, R.id.btn_senior);
        // Ticking this box is what makes orderPresetFlag "1".
        AppRun.click(search, R.id.preformCb);
        // The one-month button fills the start date; the displayed text must equal the
        // createdTimeStart that is sent.
        AppRun.click(search, R.id.btn_time_one_m);
        String start = ((android.widget.TextView) search.findViewById(R.id.tv_time_start)).getText().toString();
        assertTrue(start, start.matches("\\d{4}-\\d{2}-\\d{2}.*"));
        AppRun.click(search, R.id.btn_sure);
        SearchCargoActivity result = AppRun.next(search, SearchCargoActivity.class);
        CargoSteps.idle();
        // server.request returns the latest call, so this reads this search's form.
        Map<String, String> form = server.request(CargoSteps.LIST).form;
        assertEquals("钢材", form.get("goodsName"));
        // orderType is "1" for this default search and "2" after btn_dulk below.
        assertEquals("1", form.get("orderType"));
        assertEquals("0", form.get("timeType"));
        assertEquals(start, form.get("createdTimeStart"));
        assertEquals("1", form.get("orderPresetFlag"));
        assertEquals("2", form.get("relationTabType"));
        RecyclerView rows = result.findViewById(R.id.refreshMoreLayout).findViewById(R.id.base_list);
        // Each row shows its two route lines and then the goods name.
        assertTrue(AppRun.texts(rows).contains("上海市  浦东新区\n杭州市  西湖区\n钢材"));

        // row actions: claim asks first, quote opens the offer screen
        CargoSteps.clickInRow(rows, 0, R.id.toRenling);
        // Claim opens a confirm dialog; its right button sends the bond request for O100.
        CargoSteps.clickInDialog(R.id.tvRightClick);
        assertEquals("O100", server.request(CargoSteps.BOND).form.get("orderId"));
        CargoSteps.clickInRow(rows, 1, R.id.toOffer);
        assertEquals(CargosOfferActivity.class.getName(), AppRun.nextIntent(result).getComponent().getClassName());

        // reset, then all bulk cargo
        AppRun.click(search, R.id.btn_reset);
        AppRun.click(search, R.id.btn_dulk);
        AppRun.click(search, R.id.btn_sure);
        AppRun.next(search, SearchCargoActivity.class);
        CargoSteps.idle();
        form = server.request(CargoSteps.LIST).form;
        // After reset, goodsName and createdTimeStart are sent as empty strings, and the preset
        // flag returns to "0".
        assertEquals("", form.get("goodsName"));
        assertEquals("2", form.get("orderType"));
        assertEquals("", form.get("createdTimeStart"));
        assertEquals("0", form.get("orderPresetFlag"));
    }

    @Test
    public void searchesWaybillsByFilter() {
        // List endpoint behind the waybill search results.
        String all = "/entry-app/dispatchOrder/queryAllDispatchOrderListByUserId.xhtml";
        // A type "0" row and a type "1" row, so each row layout is bound once.
        server.put(all, CargoSteps.page("{\"type\":\"0\",\"orderId\":\"B1001\",\"carrierMoney\":\"900\"}",
                "{\"type\":\"1\",\"orderId\":\"Y2001\",\"carrierMoney\":\"120\",\"breachButton\":false}"));
        HomeActivity home = AppRun.login(server, "001");
        home.findViewById(R.id.main_footbar_waybill).performClick();
        CargoSteps.idle();
        home.findViewById(R.id.searchBtn).performClick();
        HightSearchActivity search = AppRun.next(home, HightSearchActivity.class);
        // Confirming the untouched form still opens the results.
        AppRun.click(search, R.id.btn_sure);
        SearchWabillActivity result = AppRun.next(search, SearchWabillActivity.class);
        CargoSteps.idle();
        // a quoted row in the quoted layout, an assigned row in the assigned one
        RecyclerView rows = result.findViewById(R.id.rows).findViewById(R.id.base_list);
        assertNotNull(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCancelOffer));
        // Row 1 may be unbound before scrolling, and findViewHolderForAdapterPosition gives null
        // for an unbound row.
        rows.scrollToPosition(1);
        CargoSteps.idle();
        assertNotNull(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.myyundan_order));

        // the ship search's 保存 opens the results with the chosen filter
        Intent intent = new Intent(home, HightSearchShipActivity.class).putExtra("fromType", "2");
        HightSearchShipActivity ship = Robolectric.buildActivity(HightSearchShipActivity.class, intent).setup().get();
        AppRun.type(ship, R.id.tv_goods_name, "煤炭");
        AppRun.click(ship, R.id.btn_save);
        AppRun.next(ship, SearchWabillActivity.class);
        CargoSteps.idle();
        // The ship search sends the typed goods name to the same list endpoint.
        assertEquals("煤炭", server.request(all).form.get("goodsName"));
    }
}
