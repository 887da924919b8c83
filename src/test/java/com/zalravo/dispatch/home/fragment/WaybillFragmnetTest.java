/*
 * Walks the road waybill tab in one long test against five dispatch order paths. OrderRun helpers
 * tap views, switch pager tabs and settle pending work. Pager tab 0 lists quoted orders from
 * EXPECT, and the later tabs show rows from the one LIST answer, told apart by the type form
 * field. Order matters throughout: each server.put replaces the answer the next tap sees, and each
 * confirm accepts the dialog opened by the tap before it.
 */
package com.zalravo.dispatch.home.fragment;

import android.view.View;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.cargos.SearchWabillActivity;
import com.zalravo.dispatch.home.HightSearchActivity;
import com.zalravo.dispatch.cargos.CargosOfferActivity;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.dispatch.order.OrderRun;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Road waybill tab: quoted / to-assign / assigned lists, re-quote, search, a breach decision from a row, pages revisited. */
@RunWith(RobolectricTestRunner.class)
public class WaybillFragmnetTest {

    static final String LIST = "/entry-app/dispatchOrder/queryDispatchOrderListByUserId.xhtml";
    static final String EXPECT = "/entry-app/dispatchOrder/queryDispatchExpectOrderList.xhtml";
    static final String DECIDE = "/entry-app/dispatchBreach/decideBreachApply.xhtml";
    static final String ALL = "/entry-app/dispatchOrder/queryAllDispatchOrderListByUserId.xhtml";
    static final String BIDDING = "/entry-app/dispatchOrder/queryOrderBiddingRecords.xhtml";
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
    public void showsWaybillsByStatusAndDecidesBreach() {
        // expectListState 3 is shown as the cancelled-quote state, and haveRequote 1 gives the row
        // its re-quote button.
        server.put(EXPECT, OrderRun.page("{\"orderId\":\"B1001\",\"despatchCity\":\"合肥\",\"deliverCity\":\"武汉\",\"carrierMoney\":\"900\",\"expectListState\":\"3\","
                + "\"haveRequote\":\"1\",\"orderType\":\"1\",\"expectId\":\"X1\"}"));
        // With freightType 1, carrierMoney is shown as a per-ton price. breachButton true with
        // breachApplyId W9 gives the row breach buttons whose decisions post W9.
        server.put(LIST, OrderRun.page("{\"orderId\":\"Y2001\",\"despatchCity\":\"南京\",\"deliverCity\":\"上海\",\"carrierMoney\":\"120\",\"freightType\":\"1\","
                + "\"cargoCategory\":\"1\",\"distance\":\"300\",\"breachButton\":true,\"breachApplyId\":\"W9\",\"expectMoney\":\"88\"}"));
        HomeActivity home = AppRun.login(server, "001");
        home.findViewById(R.id.main_footbar_waybill).performClick();
        OrderRun.settle();
        View root = home.getWindow().getDecorView();
        String texts = AppRun.texts(home);
        // quoted page: state from expectListState; to-assign page: unit price per ton
        assertTrue(texts, texts.contains("已取消报价") && texts.contains("900元"));
        assertTrue(texts, texts.contains("120元/吨") && texts.contains("运程约300km"));
        // The quoted list asks with periodFlag 1, which is shown as the three-month filter label.
        assertEquals("1", server.request(EXPECT).form.get("periodFlag"));
        assertTrue(texts, texts.contains("近三个月"));
        // The LIST request for the to-assign page sends type 1.
        assertEquals("1", server.request(LIST).form.get("type"));
        // 修改报价 on a quoted row: the server says quoting may go on, then the offer screen opens
        server.put(BIDDING, "{\"code\":\"200\",\"msg\":\"可以继续报价\",\"data\":{\"expectState\":\"1\"}}");
        // The bidding records query is posted with the row's orderId. Code 200 with expectState 1
        // lets the confirm below open the offer screen.
        OrderRun.tap(root, R.id.tv_requote);
        assertEquals("B1001", server.request(BIDDING).form.get("orderId"));
        OrderRun.confirm();
        assertEquals(CargosOfferActivity.class.getName(), AppRun.nextIntent(home).getComponent().getClassName());

        // search on the to-assign page
        OrderRun.selectTab(root, R.id.cy_list_slidingtabstrip, 1);
        OrderRun.type(root, R.id.searchTv, "Y2");
        OrderRun.tap(root, R.id.iv_final_search);
        assertEquals("Y2", server.request(LIST).form.get("remark"));

        // assigned page (type 0): agree to the breach of the row
        OrderRun.selectTab(root, R.id.cy_list_slidingtabstrip, 2);
        // Selecting tab 2 posts LIST with type 0.
        assertTrue(OrderRun.sent(server, LIST, "type", "0"));
        // The decision answer has null data. Agreeing, once confirmed, posts type 1 with the row's
        // breachApplyId.
        server.put(DECIDE, ServerStandIn.ok("null"));
        OrderRun.tap(root, R.id.bottom_right2);
        OrderRun.confirm();
        assertEquals("1", server.request(DECIDE).form.get("type"));
        assertEquals("W9", server.request(DECIDE).form.get("breachApplyId"));
        // a refused decision (cancel the breach) shows the server's message
        server.put(DECIDE, "{\"code\":\"500\",\"msg\":\"违约申请已处理\",\"data\":null}");
        // Cancelling through the other button posts type 2, and the msg from the 500 answer is
        // shown as a toast.
        OrderRun.tap(root, R.id.bottom_right1);
        OrderRun.confirm();
        assertEquals("2", server.request(DECIDE).form.get("type"));
        assertEquals("违约申请已处理", AppRun.toast());

        // pages left and come back to are rebuilt by the pager and show their lists again
        WaybillFragmnet tab = (WaybillFragmnet) home.getSupportFragmentManager().findFragmentByTag(WaybillFragmnet.class.getName());
        // Going to tab 3 and then to tab 0 takes page 1 out of the pager's kept range and back
        // again, and its rebuilt view must bind the LIST row again.
        OrderRun.selectTab(root, R.id.cy_list_slidingtabstrip, 3);
        OrderRun.selectTab(root, R.id.cy_list_slidingtabstrip, 0);
        assertTrue(AppRun.texts(tab.mFragmentList.get(1).getView()).contains("120元/吨"));
        OrderRun.selectTab(root, R.id.cy_list_slidingtabstrip, 3);
        assertTrue(AppRun.texts(tab.mFragmentList.get(3).getView()).contains("120元/吨"));

        // advanced search by the plate number typed
        OrderRun.tap(root, R.id.searchBtn);
        HightSearchActivity search = AppRun.next(home, HightSearchActivity.class);
        // The plate number is typed with spaces around it. It is sent trimmed as plateNumber to
        // the all-orders path once SearchWabillActivity opens and settles.
        AppRun.type(search, R.id.tvPlateNumber, " 苏A12345 ");
        AppRun.click(search, R.id.btn_sure);
        AppRun.next(search, SearchWabillActivity.class);
        OrderRun.settle();
        assertEquals("苏A12345", server.request(ALL).form.get("plateNumber"));
    }
}
