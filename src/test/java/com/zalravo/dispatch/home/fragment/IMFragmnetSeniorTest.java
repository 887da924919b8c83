/*
 * Mounts two list fragments straight into the home screen's fragment container and checks the
 * dispatch order list path they load from. Each fragment is created with newInstance and swapped
 * in with commitNow. CertSteps.later then lets the request and row binding finish before the rows
 * are read. Intents started after clearing those from login show where a row tap and the quote
 * button lead.
 */
package com.zalravo.dispatch.home.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoBulkOfferActivity;
import com.zalravo.dispatch.cargos.CargoSteps;
import com.zalravo.dispatch.cargos.CargosOfferActivity;
import com.zalravo.dispatch.certification.CertSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leftover cargo lists (nothing adds them: by instantiation on Home): load a page, open a cargo, quote. */
@RunWith(RobolectricTestRunner.class)
public class IMFragmnetSeniorTest {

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
    public void listsAndOpensCargo() throws Exception {
        HomeActivity home = AppRun.login(server, "001");
        // The answer holds one row on a single page, so exactly one adapter item is expected
        // below.
        server.put("/entry-app/dispatchOrder/dispatchOrderList.xhtml", ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,"
                + "\"rootArray\":[{\"orderId\":\"1207\",\"despatchCity\":\"上海\",\"deliverCity\":\"杭州\",\"allCargoName\":\"钢卷\",\"orderType\":\"1\","
                + "\"orderModel\":\"1\",\"haveExceptButton\":\"1\"}]}"));
        IMFragmnetSenior list = IMFragmnetSenior.newInstance();
        // commitNow attaches the fragment synchronously, replacing whatever home showed in
        // fragment_container, so its view exists before later runs the load.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, list).commitNow();
        CertSteps.later();
        // The first load asks for page 1 with orderType 1.
        Map<String, String> form = server.request("/entry-app/dispatchOrder/dispatchOrderList.xhtml").form;
        assertEquals("1", form.get("nowPage"));
        assertEquals("1", form.get("orderType"));
        RecyclerView rows = list.requireView().findViewById(R.id.base_list);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // Activities started by login are cleared, so nextIntent returns what the row tap started.
        shadowOf(home).clearNextStartedActivities();
        CertSteps.tapRow(rows, 0);
        Intent open = AppRun.nextIntent(home);
        assertTrue(open.getComponent().getClassName().endsWith("CargoDetailActivity"));
        // 报价 on a row opens the quote screen, here and on the bulk list
        CargoSteps.clickInRow(rows, 0, R.id.toOffer);
        assertEquals(CargosOfferActivity.class.getName(), AppRun.nextIntent(home).getComponent().getClassName());
        // No new answer is put, so the bulk fragment is served the same one-row page. It replaces
        // the first fragment, and its row's quote button opens the bulk offer screen instead.
        IMFragmnetDulk bulk = IMFragmnetDulk.newInstance();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, bulk).commitNow();
        CertSteps.later();
        CargoSteps.clickInRow(bulk.requireView().findViewById(R.id.base_list), 0, R.id.toOffer);
        assertEquals(CargoBulkOfferActivity.class.getName(), AppRun.nextIntent(home).getComponent().getClassName());
    }
}
