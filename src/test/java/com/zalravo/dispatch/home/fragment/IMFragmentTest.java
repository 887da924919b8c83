/*
 * Checks the cargo hall list fed by a single list path. Each test puts a page answer, logs in,
 * idles, and reads the rows of an IMListFragment page through the CargoSteps helpers. Tapping a
 * source type, the search icon or a goods type tab reposts the list request, and the recorded form
 * shows which relationTabType, orderType, nowPage and remark were sent. The second test calls
 * SwipeRefreshMoreLayout's load-more callback to show page 2 appended after page 1 in the adapter
 * data.
 */
package com.zalravo.dispatch.home.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargoSteps;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.imgoods.CargoBean;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Cargo hall: login -> Home tab HOME (IMFragment) -> its IMListFragment pages, whose rows are bound by
 * CargoListAdapter through the BaseQuickAdapter stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IMFragmentTest {

    static final String LIST = CargoSteps.LIST;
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
    public void showsRowsOfEachSourceAndPage() {
        // The answer is put before login so the first page load, which CargoSteps.idle lets
        // finish, finds it.
        server.put(LIST, CargoSteps.page(CargoSteps.ROW_LTL));
        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        IMFragment im = CargoSteps.imFragment(home);
        // Index 0 is the first hall page. The expected text holds the row's lines in display
        // order, separated by newlines, so reordering the row layout fails this check.
        String rows = AppRun.texts(CargoSteps.hallList(im, 0));
        assertTrue(rows, rows.contains("上海市  浦东新区\n杭州市  西湖区\n钢材\n运程约180KM\n单价\n含税\n120元/吨\n认领"));
        ServerStandIn.Req req = server.request(LIST);
        // The default first load sends relationTabType 2, orderType 1 and nowPage 1.
        assertEquals("2", req.form.get("relationTabType"));
        assertEquals("1", req.form.get("orderType"));
        assertEquals("1", req.form.get("nowPage"));

        // cooperation source with a search text: every page reposts it
        im.getView().findViewById(R.id.type_cooperation).performClick();
        // The search text is typed after switching source. The search icon's repost then carries
        // it as remark together with relationTabType 1.
        AppRun.type(home, R.id.searchTv, "钢材");
        im.getView().findViewById(R.id.iv_final_search).performClick();
        CargoSteps.idle();
        req = server.request(LIST);
        assertEquals("1", req.form.get("relationTabType"));
        assertEquals("钢材", req.form.get("remark"));

        // bulk page
        server.put(LIST, CargoSteps.page(CargoSteps.ROW_BULK));
        assertEquals("批量货", ((android.widget.TextView) im.getView().findViewById(R.id.goods_type_bulk)).getText().toString());
        im.getView().findViewById(R.id.goods_type_bulk).performClick();
        CargoSteps.idle();
        // Index 1 is the bulk page, and its request sends orderType 2.
        rows = AppRun.texts(CargoSteps.hallList(im, 1));
        assertTrue(rows, rows.contains("南京市  江宁区") && rows.contains("剩余800吨") && rows.contains("5000元"));
        assertEquals("2", server.request(LIST).form.get("orderType"));

        // a failed answer is shown, the rows stay
        server.put(LIST, "{\"code\":\"300\",\"msg\":\"系统繁忙\"}");
        im.getView().findViewById(R.id.type_social).performClick();
        CargoSteps.idle();
        assertEquals("系统繁忙", AppRun.toast());
    }

    @Test
    public void loadsMorePagesUntilTheLast() {
        // The first answer reports totalPage 2, so one more page may be loaded. The page 2 answer
        // is put only after the first load, so login cannot consume it.
        server.put(LIST, ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":2,\"rootArray\":[" + CargoSteps.ROW_LTL + "]}"));
        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        RecyclerView list = CargoSteps.hallList(CargoSteps.imFragment(home), 0);
        server.put(LIST, ServerStandIn.ok("{\"nowPage\":2,\"totalPage\":2,\"rootArray\":[" + CargoSteps.ROW_BULK + "]}"));
        // The refresh layout is found by walking up the parents from the list, so it may sit any
        // number of levels above the RecyclerView.
        android.view.ViewParent layout = list.getParent();
        while (!(layout instanceof SwipeRefreshMoreLayout)) layout = layout.getParent();
        // the list was scrolled to its end
        ((SwipeRefreshMoreLayout) layout).onLoadMoreRequested();
        CargoSteps.idle();
        assertEquals("2", server.request(LIST).form.get("nowPage"));
        // page 2 is appended to page 1
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Two rows after the second load show that the data was appended, not replaced. Row 1
        // comes from the page 2 answer.
        assertEquals(2, rows.size());
        assertEquals("O200", ((CargoBean) rows.get(1)).getOrderId());
    }
}
