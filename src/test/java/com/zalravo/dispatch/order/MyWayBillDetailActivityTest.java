/*
 * A Robolectric test of the waybill detail web page, opened by tapping a quoted waybill in the
 * waybill tab. pageSays sends the page's commands the same way the page's script does. The test
 * checks the page URL, a re-quote refused by the server, a re-quote that opens the offer screen,
 * and a quote cancel that ends by closing the page.
 */
package com.zalravo.dispatch.order;

import android.content.Intent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.CargosOfferActivity;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Waybill detail web page opened from a quoted waybill; the page's commands (JS alerts) re-quote and cancel the quote. */
@RunWith(RobolectricTestRunner.class)
public class MyWayBillDetailActivityTest {

    static final String EXPECT = "/entry-app/dispatchOrder/queryDispatchExpectOrderList.xhtml";
    static final String RECORDS = "/entry-app/dispatchOrder/queryOrderBiddingRecords.xhtml";
    static final String CANCEL = "/entry-app/dispatchOrder/dispatcherCancelOrderBidding.xhtml";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The page sends a command the way its script does: an alert with an ETCOrderDetail JSON. */
    static void pageSays(MyWayBillDetailActivity detail, String op) {
        // The web layout is a wrapper whose getView returns the android.webkit.WebView that
        // Robolectric shadows.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) detail.findViewById(R.id.web_layout_mywaybill)).getView();
        String msg = "{\"ETCOrderDetail\":{\"OP\":\"" + op + "\",\"orderId\":\"B1001\",\"expectId\":\"E5\",\"freightType\":\"1\",\"blockMoney\":\"50\"}}";
        // The JsResult is given an empty callback because no answer to the alert is used.
        shadowOf(web).getWebChromeClient().onJsAlert(web, "", msg, new JsResult(r -> { }));
        OrderRun.settle();
    }

    @Test
    public void requotesAndCancelsQuoteFromPage() {
        // orderType 1, dispatchId D7 and orderModel 0 from this row must all show up in the page
        // URL or the offer intent.
        server.put(EXPECT, OrderRun.page("{\"orderId\":\"B1001\",\"expectId\":\"E5\",\"orderType\":\"1\",\"orderModel\":\"0\",\"dispatchId\":\"D7\"}"));
        HomeActivity home = AppRun.login(server, "001");
        home.findViewById(R.id.main_footbar_waybill).performClick();
        OrderRun.settle();
        OrderRun.tapText(home.getWindow().getDecorView(), "B1001");
        MyWayBillDetailActivity detail = AppRun.next(home, MyWayBillDetailActivity.class);
        String url = shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) detail.findViewById(R.id.web_layout_mywaybill)).getView()).getLastLoadedUrl();
        // userId 1001 and ssoTokenId t1 come from the login; the orderId, dispatchId and
        // orderModel must come from the tapped row.
        assertTrue(url, url.contains("EOrderDetail.html?userId=1001&ssoTokenId=t1") && url.contains("&orderId=B1001&") && url.contains("&type=2&dispatchId=D7&orderModel=0"));

        // re-quote refused by the server: its message only
        server.put(RECORDS, "{\"code\":\"500\",\"msg\":\"报价已结束\",\"data\":null}");
        pageSays(detail, "reBaoJiaAction");
        assertEquals("B1001", server.request(RECORDS).form.get("orderId"));
        assertEquals("报价已结束", AppRun.toast());
        // re-quote allowed: continue opens the single offer screen (orderType 1) with the page's expectId
        server.put(RECORDS, ServerStandIn.ok("{\"expectState\":\"1\"}"));
        pageSays(detail, "reBaoJiaAction");
        // Confirming the dialog opens the offer screen.
        OrderRun.confirm();
        Intent offer = AppRun.nextIntent(detail);
        assertEquals(CargosOfferActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("E5", offer.getStringExtra("expectId"));
        assertEquals("50", offer.getStringExtra("blockMoney"));

        // cancel the quote
        server.put(CANCEL, ServerStandIn.ok("null"));
        pageSays(detail, "cancelBaoJiaAction");
        OrderRun.confirm();
        assertEquals("E5", server.request(CANCEL).form.get("expectId"));
        assertTrue(OrderRun.dialogText(), OrderRun.dialogText().contains("取消报价成功!"));
        // Confirming the success dialog closes the detail page.
        OrderRun.confirm();
        assertTrue(detail.isFinishing());
    }
}
