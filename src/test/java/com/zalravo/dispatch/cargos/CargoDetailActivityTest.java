/*
 * Drives the cargo detail screens reached from the first row of cargo hall page 0, against a
 * ServerStandIn started fresh for each test. Each test queues answers, logs in, clicks the row,
 * and checks the ids sent to queryDispatcherOrderData and the URL the page loaded. It then plays
 * page alert() messages built by alert to trigger native actions, and checks the requests,
 * dialogs, toasts and intents that follow. CargoSteps.idle after each step lets network answers
 * and the 250 ms list refreshes land.
 */
package com.zalravo.dispatch.cargos;

import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.assign.AssignActivity;
import com.zalravo.order.AssignBean;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cargo detail from a cargo hall row: the web page (its alert() actions played here) opens the oil
 * stations, cancels a claim, quotes and claims; the detail queried natively fills the dispatch id.
 * The bulk detail page claims (ToClaimActivity) and quotes (CargoBulkOfferActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class CargoDetailActivityTest {

    /**
     * Common prefix of the dispatch-order endpoints queued and checked below.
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
    public void pageActionsRunNatively() {
        // ROW_BID carries no dispatchId. D300 reaches the screen only through the detail query
        // answered on the next line.
        server.put(CargoSteps.LIST, CargoSteps.page(CargoSteps.ROW_BID));
        server.put(API + "queryDispatcherOrderData.xhtml", ServerStandIn.ok("{\"orderId\":\"O300\",\"dispatchId\":\"D300\"}"));
        server.put(API + "queryOilStationInfo.xhtml", ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":["
                + "{\"gasStation\":\"中石化虹桥站\",\"address\":\"申长路1号\",\"manager\":\"王五\",\"phone\":\"021-66668888\"}]}"));
        // Serves both the cancel and the claim flows. Its data "50" is the deposit shown in the
        // dialogs and sent as money.
        server.put(CargoSteps.BOND, "{\"code\":\"200\",\"msg\":\"认领需冻结风险诚意金50元\",\"data\":\"50\"}");
        server.put(API + "dispatcherCancelMatch.xhtml", "{\"code\":\"300\",\"msg\":\"运单已派车，不可取消\"}");
        // this path's answer is read at the top (PstImCargoImpl) and in data (IMModel)
        server.put(API + "dispatcherMatchOrder.xhtml", "{\"code\":\"200\",\"isDispatcherMatch\":\"0\",\"data\":{\"isDispatcherMatch\":\"0\"}}");
        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        // Position 0 with id 0 clicks the row's own view and not a child view.
        CargoSteps.clickInRow(CargoSteps.hallList(CargoSteps.imFragment(home), 0), 0, 0);
        CargoDetailActivity detail = AppRun.next(home, CargoDetailActivity.class);
        CargoSteps.idle();
        // The orderId of the clicked row is what the detail query sends.
        assertEquals("O300", server.request(API + "queryDispatcherOrderData.xhtml").form.get("orderId"));
        // The page's WebView is the first child of the mAgentWeb container.
        WebView web = (WebView) detail.mAgentWeb.getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://api.freight.example/entry-app/WebRoot/EGoodsSourceDetail/EGoodsSourceDetail.html?userId=1001&ssoTokenId=t1")
                && url.contains("&orderId=O300&"));

        alert(web, "showStationDetail");
        OilStationListActivity oil = AppRun.next(detail, OilStationListActivity.class);
        CargoSteps.idle();
        // The station text joins address, phone, manager and station name with newlines, in that
        // order.
        assertTrue(AppRun.texts(oil), AppRun.texts(oil).contains("营业地址：申长路1号\n电话：021-66668888\n站长：王五\n中石化虹桥站"));
        // The station list starts by asking for page 1.
        assertEquals("1", server.request(API + "queryOilStationInfo.xhtml").form.get("nowPage"));

        // cancel the claim: the deposit to release is confirmed; the server refuses
        alert(web, "canceCuoHeClickAction");
        // The first confirm asks for the deposit with dispatcherType 2. The second dialog names
        // the 50 it would release, and its confirm sends the cancel with the detail's orderId and
        // dispatchId.
        CargoSteps.clickInDialog(R.id.tvRightClick);
        assertEquals("2", server.request(CargoSteps.BOND).form.get("dispatcherType"));
        assertTrue(AppRun.texts(CargoSteps.dialogWith(R.id.tvRightClick).getWindow().getDecorView())
                .contains("根据交易规则系统需要释放您风险诚意金50元，确认继续吗？"));
        CargoSteps.clickInDialog(R.id.tvRightClick);
        ServerStandIn.Req cancel = AppRun.request(server, API + "dispatcherCancelMatch.xhtml");
        assertEquals("O300", cancel.form.get("orderId"));
        assertEquals("D300", cancel.form.get("dispatchId"));
        assertEquals("运单已派车，不可取消", AppRun.toast());

        alert(web, "baoJiaClick");
        // The quote intent is captured, not started. Its blockMoney of 90 is the value both the
        // alert message and the row carry.
        Intent quote = AppRun.nextIntent(detail);
        assertEquals(CargosOfferActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("O300", quote.getStringExtra("orderId"));
        assertEquals("90", quote.getStringExtra("blockMoney"));

        // claim: deposit dialog, match, then dispatch with the detail's ids
        alert(web, "cuoHeClickAction");
        // The claim confirm asks for the deposit with sourceType 0. submitTv in the next dialog
        // sends the match with money 50 from BOND and D300 from the detail.
        CargoSteps.clickInDialog(R.id.tvRightClick);
        assertEquals("0", server.request(CargoSteps.BOND).form.get("sourceType"));
        CargoSteps.clickInDialog(R.id.submitTv);
        ServerStandIn.Req match = server.request(API + "dispatcherMatchOrder.xhtml");
        assertEquals("50", match.form.get("money"));
        assertEquals("D300", match.form.get("dispatchId"));
        Intent assign = AppRun.nextIntent(detail);
        assertEquals(AssignActivity.class.getName(), assign.getComponent().getClassName());
        // The dispatcherMatch of "0" in the bean comes from the match answer.
        AssignBean bean = assign.getParcelableExtra("data");
        assertEquals("D300", bean.getDispatchId());
        assertEquals("0", bean.getDispatcherMatch());
    }

    @Test
    public void bulkPageClaimsAndQuotes() {
        // The bulk detail answer holds expectId E7 but no dispatchId, so the D200 at the end of
        // the URL comes from the row.
        server.put(CargoSteps.LIST, CargoSteps.page(CargoSteps.ROW_BULK));
        server.put(API + "queryDispatcherOrderData.xhtml", ServerStandIn.ok("{\"orderId\":\"O200\",\"expectId\":\"E7\"}"));
        HomeActivity home = AppRun.login(server, "001");
        CargoSteps.idle();
        CargoSteps.clickInRow(CargoSteps.hallList(CargoSteps.imFragment(home), 0), 0, 0);
        CargoBulkDetailActivity detail = AppRun.next(home, CargoBulkDetailActivity.class);
        CargoSteps.idle();
        WebView web = (WebView) detail.mAgentWeb.getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("EBatchGoodsSourceDetail.html?userId=1001") && url.endsWith("&dispatchId=D200"));

        // Bulk pages wrap their action under the ETCBatchGoodsDetail key. One confirm then opens
        // the claim screen with the order as hugeOrderId.
        alert(web, "ETCBatchGoodsDetail", "O200", "toClaimClick");
        CargoSteps.clickInDialog(R.id.tvRightClick);
        Intent claim = AppRun.nextIntent(detail);
        assertEquals(ToClaimActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("O200", claim.getStringExtra("hugeOrderId"));

        // the quote takes the expectId the queried detail filled in
        alert(web, "ETCBatchGoodsDetail", "O200", "bulkBaoJiaClick");
        Intent quote = AppRun.nextIntent(detail);
        assertEquals(CargoBulkOfferActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("E7", quote.getStringExtra("expectId"));
        assertEquals("0", quote.getStringExtra("freightType"));
        // with no arrival-time list the quote goes out without one
        CargoBulkOfferActivity offer = Robolectric.buildActivity(CargoBulkOfferActivity.class, quote).setup().get();
        CargoSteps.idle();
        AppRun.type(offer, R.id.et_input_heavy, "10");
        AppRun.type(offer, R.id.priceET, "85");
        AppRun.click(offer, R.id.toOffer);
        CargoSteps.idle();
        // Typing weight 10 and price 85 and tapping toOffer sends the price as carrierBidingMoney
        // in the money check.
        assertEquals("85", server.request(API + "queryPolicyCargoMoneyCheck.xhtml").form.get("carrierBidingMoney"));
    }

    /**
     * Uses the ETCGoodsDetail key and order O300 of the first test.
     */
    static void alert(WebView web, String op) {
        alert(web, "ETCGoodsDetail", "O300", op);
    }

    /** Plays the page's alert() with an action. */
    static void alert(WebView web, String key, String orderId, String op) {
        // For example, op "baoJiaClick" gives
        // {"ETCGoodsDetail":{"OP":"baoJiaClick","orderId":"O300","freightType":"0","blockMoney":"90"}}.
        // Values are not escaped, so arguments must not contain quotes.
        String msg = "{\"" + key + "\":{\"OP\":\"" + op + "\",\"orderId\":\"" + orderId + "\",\"freightType\":\"0\",\"blockMoney\":\"90\"}}";
        // Calls the screen's chrome client directly with the last loaded URL. The JsResult
        // receiver does nothing, so the app confirming or cancelling the alert has no further
        // effect.
        shadowOf(web).getWebChromeClient().onJsAlert(web, shadowOf(web).getLastLoadedUrl(), msg, new JsResult(r -> { }));
        CargoSteps.idle();
    }
}
