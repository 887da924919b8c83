/*
 * Exercises TenderQuoteActivity in two modes against a ServerStandIn whose DETAIL and QUOTE
 * answers are stubbed before the screen opens, since the detail is fetched during setup. The first
 * test opens it from a home row's 第一轮报价 button. It checks that routes are sorted, that an empty
 * submit sends nothing, that one filled route is sent alone, and that the route's history lists
 * the rounds newest first. The second starts the screen directly for an inquiry-price notice,
 * where each route carries its own isOperated flag, and opens that route's inquiry history.
 */
package com.zalravo.dispatch.user.tender;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Quote on the routes of a tender from its row (第一轮报价), then the quote history of a route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TenderQuoteActivityTest {

    /**
     * DETAIL is a form post read with form.get; QUOTE and HISTORY carry JSON bodies checked as
     * text.
     */
    static final String DETAIL = "/entry-app/biddingExpect/queryBiddingCarrierExpectDetail.xhtml";
    static final String QUOTE = "/bid-app/biddingExpect/carrierBiddingExpect";
    static final String HISTORY = "/bid-app/biddingExpect/queryExpectRecordsList";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
        // Android installs the picasso AAR's provider at start; Robolectric installs none by itself
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Builds one route object. The id suffix gives routeId R, attributeId A, noticeRouteCode C and
     * expectId X, so route("1", …, "1") yields R1, C1 and X1, which the assertions look for. num
     * is the routeNumber the screen sorts by.
     */
    static String route(String num, String name, String id) {
        return "{\"routeNumber\":\"" + num + "\",\"routeName\":\"" + name + "\",\"routeId\":\"R" + id + "\",\"attributeId\":\"A" + id
                + "\",\"noticeRouteCode\":\"C" + id + "\",\"blockMoney\":\"300\",\"weight\":\"100\",\"selectNumFlag\":\"1\",\"displayExpectFlag\":\"1\",\"expectId\":\"X" + id + "\"}";
    }

    @Test
    public void quotesARouteAndShowsHistory() {
        // bidFirstButton true with canOperate 1 puts the 第一轮报价 button on the row that is clicked
        // below.
        server.put(TenderHomeActivityTest.LIST, TenderHomeActivityTest.page("钢材运输招标",
                "\"state\":\"1\",\"bidFirstButton\":true,\"canOperate\":\"1\",\"firstExpectStartTime\":\"2026-12-01 00:00:00\""));
        // Route number 2 is listed before number 1, so a first row of 上海-杭州 proves the screen
        // sorted them.
        server.put(DETAIL, ServerStandIn.ok("{\"noticeCode\":\"N1\",\"noticeName\":\"钢材运输招标\",\"signUpId\":\"S1\",\"biddingExpecNode\":\"1\","
                + "\"isOperated\":\"0\",\"bidNum\":\"0\",\"bSUpFBeanList\":[],\"bEDtoList\":[" + route("2", "上海-南京", "2") + "," + route("1", "上海-杭州", "1") + "]}"));
        server.put(QUOTE, ServerStandIn.ok("{}"));
        TenderHomeActivity home = AppRun.next(TenderRun.userRow(server, "招投标"), TenderHomeActivity.class);
        TenderRun.settle();
        TenderRun.clickText(home, "第一轮报价");
        TenderQuoteActivity quote = AppRun.next(home, TenderQuoteActivity.class);
        String shown = AppRun.texts(quote);
        assertTrue(shown, shown.contains("钢材运输招标") && shown.contains("第一轮报价") && shown.contains("线路总数：2条"));
        // routes in number order: 上海-杭州 (1) is the first row though it came second
        assertTrue(AppRun.texts(((RecyclerView) quote.findViewById(R.id.rvOffer)).getLayoutManager().findViewByPosition(0)).contains("上海-杭州"));
        assertEquals("N1", server.request(DETAIL).form.get("noticeCode"));
        // The row's state 1 is passed on to the detail request.
        assertEquals("1", server.request(DETAIL).form.get("state"));

        // nothing quoted yet: nothing is sent
        AppRun.click(quote, R.id.tvSubmit);
        assertEquals("当前报价无有效数据，请重新处理", AppRun.toast());
        // server.request returns null for a path that was never called.
        assertNull(server.request(QUOTE));

        RecyclerView rows = quote.findViewById(R.id.rvOffer);
        View first = rows.getLayoutManager().findViewByPosition(0);
        ((EditText) first.findViewById(R.id.ed_dangqianbaojia)).setText("280");
        ((EditText) first.findViewById(R.id.ed_shurushuliang)).setText("60");
        // Filling price and quantity on one row raises the quoted-route counter to 1 straight from
        // the text change, with no submit.
        assertTrue(AppRun.texts(quote).contains("已报价线路数：1条"));
        AppRun.click(quote, R.id.tvSubmit);
        // Only the first row (R1) was filled, so the body carries its price 280 and weight 60 and
        // has no entry for R2.
        String body = AppRun.request(server, QUOTE).text();
        assertTrue(body, body.contains("\"noticeCode\":\"N1\"") && body.contains("\"signUpId\":\"S1\"") && body.contains("\"biddingExpecNode\":\"1\""));
        assertTrue(body, body.contains("\"routeId\":\"R1\"") && body.contains("\"carrierTaxUnitMoney\":\"280\"") && body.contains("\"transportWeight\":\"60\"")
                && !body.contains("R2"));
        assertEquals("报价成功", AppRun.toast());
        // After a successful quote the screen finishes itself.
        assertTrue(quote.isFinishing());

        // the history of the first route, rounds newest first
        server.put(HISTORY, ServerStandIn.ok("{\"returnList1\":[{\"carrierTaxUnitMoney\":\"280\",\"transportWeight\":\"60\",\"createdTimeStr\":\"2026-12-02\"}],"
                + "\"returnList2\":[{\"carrierTaxUnitMoney\":\"270\",\"transportWeight\":\"60\",\"createdTimeStr\":\"2026-12-05\"}]}"));
        // The first visible 历史报价 belongs to row 0, the route with expectId X1.
        TenderRun.clickText(rows, "历史报价");
        TenderQuoteHistoryActivityV1 history = AppRun.next(quote, TenderQuoteHistoryActivityV1.class);
        assertTrue(server.request(HISTORY).text().contains("\"expectId\":\"X1\""));
        shown = AppRun.texts(history);
        // returnList1 and returnList2 are the first and second rounds; the second-round price 270
        // must appear above the 第一轮 heading.
        assertTrue(shown, shown.contains("第二轮") && shown.indexOf("报价： 270元") < shown.indexOf("第一轮") && shown.contains("报价： 280元"));
    }

    /** Inquiry pricing: each route says itself whether it can still be quoted; the history is per route. */
    @Test
    public void inquiryQuotesOnlyOpenRoutes() {
        // inquiryPriceFlag 1 is expected to give the title 报价. Each replace call inserts per-route
        // members before that route's closing brace. Route 2 is marked isOperated 1 and already
        // quoted at 200 for 50.
        server.put(DETAIL, ServerStandIn.ok("{\"noticeCode\":\"N2\",\"noticeName\":\"比价招标\",\"signUpId\":\"S2\",\"biddingExpecNode\":\"1\","
                + "\"inquiryPriceFlag\":\"1\",\"isCommitFlag\":\"0\",\"isOperated\":\"0\",\"bidNum\":\"1\",\"bSUpFBeanList\":[],\"bEDtoList\":["
                + route("1", "苏州-无锡", "1").replace("}", ",\"isOperated\":\"0\"}") + ","
                + route("2", "苏州-常州", "2").replace("}", ",\"isOperated\":\"1\",\"carrierTaxUnitMoney\":\"200\",\"transportWeight\":\"50\"}") + "]}"));
        server.put(QUOTE, ServerStandIn.ok("{}"));
        // Opened directly with noticeCode and state extras, without going through the home list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TenderQuoteActivity.class).putExtra("noticeCode", "N2").putExtra("state", "1");
        TenderQuoteActivity quote = Robolectric.buildActivity(TenderQuoteActivity.class, open).setup().get();
        AppRun.idle();
        assertTrue(AppRun.texts(quote).contains("比价招标\n报价"));
        RecyclerView rows = quote.findViewById(R.id.rvOffer);
        View first = rows.getLayoutManager().findViewByPosition(0);
        // Route 1, not yet operated, keeps its price field editable.
        assertTrue(first.findViewById(R.id.ed_dangqianbaojia).isEnabled());
        ((EditText) first.findViewById(R.id.ed_dangqianbaojia)).setText("190.5");
        ((EditText) first.findViewById(R.id.ed_shurushuliang)).setText("40");
        AppRun.click(quote, R.id.tvSubmit);
        String body = AppRun.request(server, QUOTE).text();
        // The decimal 190.5 goes out as typed, and route 2, already operated, is left out of the
        // body.
        assertTrue(body, body.contains("\"carrierTaxUnitMoney\":\"190.5\"") && !body.contains("R2"));

        server.put("/bid-app/biddingExpect/queryInquiryRecordsList", ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":["
                + "{\"carrierTaxUnitMoney\":\"195\",\"transportWeight\":\"40\",\"createdTimeStr\":\"2026-12-06\"}]}"));
        first.findViewById(R.id.tvHistoryQuotation).performClick();
        TenderQuoteHistoryActivity history = AppRun.next(quote, TenderQuoteHistoryActivity.class);
        TenderRun.settle();
        // The inquiry history is keyed by the route's noticeRouteCode C1, while the round history
        // in the first test used expectId.
        assertTrue(server.request("/bid-app/biddingExpect/queryInquiryRecordsList").text().contains("\"noticeRouteCode\":\"C1\""));
        assertTrue(AppRun.texts(history).contains("报价： 195元\n报价时间  2026-12-06\n数量： 40"));
    }
}
