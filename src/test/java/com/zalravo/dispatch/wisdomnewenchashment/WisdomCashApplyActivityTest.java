package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Intent;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.zalravo.dispatch.wisdomold.OldWalletRun.later;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.page;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service-fee settlement: menu -> month list -> month detail -> apply -> result. */
@RunWith(RobolectricTestRunner.class)
public class WisdomCashApplyActivityTest {

    static final String LIST = "/pps-app/out/queryListGroupByMonth";
    static final String DETAIL = "/pps-app/out/queryMonthListGroupBySubsidiary";
    static final String APPLY = "/pps-app/out/applyServiceFee";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /** The menu as its start method opens it (nothing in the app starts it). */
    static WisdomCashApplyActivity menu(HomeActivity home) {
        Intent i = new Intent(home, WisdomCashApplyActivity.class).putExtra("money", "100.00").putExtra("subsidiaryId", "S1");
        return Robolectric.buildActivity(WisdomCashApplyActivity.class, i).setup().get();
    }

    @Test
    public void appliesForServiceFee() {
        WisdomCashApplyActivity menu = menu(AppRun.login(server, "001"));
        server.put(LIST, page(1, 1, "",
                "{\"rewardTime\":\"2023-05\",\"feeDescription\":\"主线工作量\",\"serviceMoney\":\"120.50\",\"applyState\":\"0\",\"settleTime\":\"2023-05\",\"isHaveInvoice\":\"1\",\"businessType\":\"0\"}",
                "{\"rewardTime\":\"2023-04\",\"feeDescription\":\"附加费补录\",\"serviceMoney\":\"80.00\",\"applyState\":\"1\",\"settleTime\":\"2023-04\"}"));
        server.put(DETAIL, page(1, 1, "", "{\"applyState\":\"1\",\"rewardTime\":\"2023-05\",\"toCashMoney\":\"100.00\",\"rewardMoney\":\"120.50\","
                + "\"realitySettleMoney\":\"0.00\",\"deductTaxMoney\":\"5.00\",\"settleTime\":\"2023-05-31\",\"subsidiaryId\":\"S1\",\"subsidiaryName\":\"分公司\","
                + "\"imei\":\"IM1\",\"toCashRatio\":\"0.8\",\"rewardId\":\"R1\",\"isHaveInvoice\":\"1\",\"businessType\":\"0\",\"serviceMoney\":\"1\"}"));
        server.put(APPLY, "{\"code\":\"500\",\"msg\":\"余额不足\"}");
        AppRun.click(menu, R.id.rl_serve_cash);
        WisdomServerMoneyActivity list = AppRun.next(menu, WisdomServerMoneyActivity.class);
        later();
        String shown = AppRun.texts(list);
        assertTrue(shown, shown.contains("2023-05\n主线工作量\n120.50元\n可申请\n2023-04\n附加费补录\n80.00元\n已申请"));
        assertEquals("{\"nowPage\":1,\"pageSize\":10}", server.request(LIST).text());

        row(list, 0).performClick();
        WisdomServerMoneyDetailActivity detail = AppRun.next(list, WisdomServerMoneyDetailActivity.class);
        later();
        assertEquals("{\"nowPage\":1,\"pageSize\":10,\"mthStr\":\"2023-05\",\"isHaveInvoice\":\"1\",\"businessType\":\"0\"}", server.request(DETAIL).text());
        shown = AppRun.texts(detail);
        assertTrue(shown, shown.contains("100.00\n账单金额：120.50元\n代扣代缴个人所得：5.00元\n2023-05\n申请"));
        assertFalse(shown, shown.contains("实际结算金额"));

        // a failed answer: its message shows and the screen stays
        row(detail, 0).findViewById(R.id.tvApply).performClick();
        AppRun.idle();
        assertEquals("余额不足", AppRun.toast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        server.put(APPLY, ServerStandIn.ok("{}"));
        row(detail, 0).findViewById(R.id.tvApply).performClick();
        WisdomServerMoneyDetailResultActivity result = AppRun.next(detail, WisdomServerMoneyDetailResultActivity.class);
        assertEquals("{\"subsidiaryId\":\"S1\",\"serviceMoney\":\"1\",\"subsidiaryName\":\"分公司\",\"mthStr\":\"2023-05-31\",\"imei\":\"IM1\","
                + "\"toCashRatio\":\"0.8\",\"toCashMoney\":\"100.00\",\"isHaveInvoice\":\"1\",\"rewardId\":\"R1\",\"businessType\":\"0\"}", server.request(APPLY).text());
        assertTrue(AppRun.texts(result).contains("结算申请已提交"));
        AppRun.click(result, R.id.wisdom_vip_apply_anser);
        AppRun.next(result, HomeActivity.class);
    }

    /** userType "1" opens the personal screens, any other the office ones. */
    @Test
    public void officeUserGetsOfficeScreens() {
        WisdomCashApplyActivity menu = menu(com.zalravo.dispatch.wisdomold.OldWalletRun.login(server, "2"));
        server.put(LIST, page(1, 1, "", "{\"rewardTime\":\"2023-05\",\"serviceMoney\":\"9.90\",\"settleTime\":\"2023-05\",\"isHaveInvoice\":\"0\",\"businessType\":\"2\"}"));
        server.put(DETAIL, page(1, 1, ""));
        AppRun.click(menu, R.id.rl_active_cash);
        assertEquals(WisdomActiveRewardOfficeActivity.class.getName(), AppRun.nextIntent(menu).getComponent().getClassName());
        AppRun.click(menu, R.id.rl_oil_cash);
        assertEquals(WisdomOilOfficeActivityV1.class.getName(), AppRun.nextIntent(menu).getComponent().getClassName());
        AppRun.click(menu, R.id.rl_serve_cash);
        WisdomServerMoneyOfficeActivity list = AppRun.next(menu, WisdomServerMoneyOfficeActivity.class);
        later();
        row(list, 0).performClick();
        AppRun.next(list, WisdomServerMoneyDetailOfficeActivity.class);
        later();
        // the office detail always asks with an invoice
        assertEquals("{\"nowPage\":1,\"pageSize\":10,\"mthStr\":\"2023-05\",\"isHaveInvoice\":\"1\",\"businessType\":\"2\"}", server.request(DETAIL).text());
    }
}
