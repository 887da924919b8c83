/*
 * Walks the extra-reward settlement flow, starting from the cash menu that
 * WisdomCashApplyActivityTest.menu builds. Each test seeds the list, detail and apply endpoints,
 * taps through the screens and calls later() so the asynchronous loads render before texts or
 * request bodies are read. The user type passed to login picks the screens: "001" gives the
 * personal ones and "2" the office ones. The tests cover applying each row, re-applying a rejected
 * month as an office user, a failure inside a code 200 answer, and retrying a failed load-more.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomold.OldWalletRun;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.zalravo.dispatch.wisdomold.OldWalletRun.later;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.page;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Extra (active) reward settlement: menu -> month list -> month detail -> apply -> result. */
@RunWith(RobolectricTestRunner.class)
public class WisdomActiveRewardActivityTest {

    /**
     * Month summary list; the first request asks page 1 of 10.
     */
    static final String LIST = "/pps-app/out/extraReward/queryListGroupByMonth";
    /**
     * Rows for one month, asked with the month and invoice flag of the tapped summary row.
     */
    static final String DETAIL = "/pps-app/out/extraReward/queryChooseMonthList";
    /**
     * Applies one detail row; the body is built from that row's fields.
     */
    static final String APPLY = "/pps-app/out/extraReward/applyExtraRewardFee";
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
    public void appliesForExtraReward() {
        WisdomCashApplyActivity menu = WisdomCashApplyActivityTest.menu(AppRun.login(server, "001"));
        server.put(LIST, page(1, 1, "", "{\"rewardTime\":\"2023-04\",\"feeDescription\":\"智能设备\",\"rewardMoney\":\"66.00\",\"applyState\":\"0\",\"isHaveInvoice\":\"0\"}"));
        server.put(DETAIL, page(1, 1, "", "{\"applyState\":\"1\",\"rewardTime\":\"2023-04\",\"toCashMoney\":\"60.00\",\"rewardMoney\":\"66.00\",\"realitySettleMoney\":\"58.00\","
                + "\"deductTaxMoney\":\"0\",\"settleTime\":\"2023-04-30\",\"subsidiaryId\":\"S2\",\"imei\":\"IM2\",\"rewardId\":\"R2\",\"isHaveInvoice\":\"0\"}",
                "{\"applyState\":\"1\",\"rewardTime\":\"2023-04\",\"rewardMoney\":\"6.00\",\"settleTime\":\"2023-04-15\",\"subsidiaryId\":\"S3\",\"imei\":\"IM3\",\"rewardId\":\"R3\",\"isHaveInvoice\":\"0\"}"));
        // The first apply fails with code 500, so the failure path is checked before the success
        // path.
        server.put(APPLY, "{\"code\":\"500\",\"msg\":\"本月已申请\"}");
        AppRun.click(menu, R.id.rl_active_cash);
        WisdomActiveRewardActivity list = AppRun.next(menu, WisdomActiveRewardActivity.class);
        later();
        // A summary row shows month, description, amount with 元, and 可申请 for applyState "0".
        assertTrue(AppRun.texts(list).contains("2023-04\n智能设备\n66.00元\n可申请"));
        assertEquals("{\"nowPage\":1,\"pageSize\":10}", server.request(LIST).text());

        row(list, 0).performClick();
        WisdomActiveRewardDetailActivity detail = AppRun.next(list, WisdomActiveRewardDetailActivity.class);
        later();
        // The detail request adds mthStr and isHaveInvoice, taken from the tapped summary row.
        assertEquals("{\"nowPage\":1,\"pageSize\":10,\"mthStr\":\"2023-04\",\"isHaveInvoice\":\"0\"}", server.request(DETAIL).text());
        String shown = AppRun.texts(detail);
        // The first detail row shows rewardMoney as the settlement amount and realitySettleMoney
        // as the actual amount, followed by its apply button.
        assertTrue(shown, shown.contains("2023-04\n结算金额：66.00元\n实际结算金额：58.00元\n申请"));

        row(detail, 0).findViewById(R.id.tvApply).performClick();
        AppRun.idle();
        assertTrue(ShadowToast.showedToast("本月已申请"));
        // On failure the toast shows the answer's msg and no result screen starts.
        assertNull(shadowOf(detail).getNextStartedActivity());

        // each row's 申请 applies that row
        server.put(APPLY, ServerStandIn.ok("{}"));
        // The second row is R3; its apply must send R3's own fields, not those of the first row.
        row(detail, 1).findViewById(R.id.tvApply).performClick();
        AppRun.next(detail, WisdomServerMoneyDetailResultActivity.class);
        // mthStr comes from the row's settleTime, 2023-04-15, not from rewardTime, 2023-04.
        assertEquals("{\"mthStr\":\"2023-04-15\",\"subsidiaryId\":\"S3\",\"isHaveInvoice\":\"0\",\"imei\":\"IM3\",\"rewardId\":\"R3\"}", server.request(APPLY).text());
    }

    /** An office user's rejected month ("3") shows 申请, and its tap applies that month. */
    @Test
    public void officeReappliesARejectedMonth() {
        // User type "2" routes the menu to the office list and detail screens.
        WisdomCashApplyActivity menu = WisdomCashApplyActivityTest.menu(OldWalletRun.login(server, "2"));
        server.put(LIST, page(1, 1, "", "{\"rewardTime\":\"2023-04\",\"rewardMoney\":\"66.00\",\"applyState\":\"0\"}"));
        server.put(DETAIL, page(1, 1, "", "{\"applyState\":\"3\",\"rewardTime\":\"2023-04\",\"rewardMoney\":\"66.00\",\"subsidiaryId\":\"S5\",\"imei\":\"IM5\",\"rewardId\":\"R5\"}"));
        server.put(APPLY, ServerStandIn.ok("{}"));
        AppRun.click(menu, R.id.rl_active_cash);
        WisdomActiveRewardOfficeActivity list = AppRun.next(menu, WisdomActiveRewardOfficeActivity.class);
        later();
        row(list, 0).performClick();
        WisdomActiveRewardDetailOfficeActivity detail = AppRun.next(list, WisdomActiveRewardDetailOfficeActivity.class);
        later();
        // An office row with applyState "3" shows 申请 again.
        assertTrue(AppRun.texts(row(detail, 0)).contains("申请"));
        row(detail, 0).findViewById(R.id.tvApply).performClick();
        AppRun.next(detail, WisdomServerMoneyDetailResultActivity.class);
        // The office body sends isHaveInvoice "1" even though the row has no such field, and
        // mthStr is rewardTime because the row has no settleTime.
        assertEquals("{\"mthStr\":\"2023-04\",\"subsidiaryId\":\"S5\",\"isHaveInvoice\":\"1\",\"imei\":\"IM5\",\"rewardId\":\"R5\"}", server.request(APPLY).text());
    }

    /** A list answer with code 200 whose data reports a failure ends in that failure's message. */
    @Test
    public void failedListAnswersShowAMessage() {
        WisdomCashApplyActivity menu = WisdomCashApplyActivityTest.menu(AppRun.login(server, "001"));
        // The outer answer succeeds, but its resultCode 9999 must still end in a toast of
        // resultMsg.
        server.put(LIST, ServerStandIn.ok("{\"resultCode\":\"9999\",\"resultMsg\":\"暂无可结算奖励\"}"));
        AppRun.click(menu, R.id.rl_active_cash);
        AppRun.next(menu, WisdomActiveRewardActivity.class);
        later();
        assertTrue(ShadowToast.showedToast("暂无可结算奖励"));
    }

    /** A failed load-more is retried with the same page, so no page of months is skipped. */
    @Test
    public void retriesAFailedPage() {
        WisdomCashApplyActivity menu = WisdomCashApplyActivityTest.menu(AppRun.login(server, "001"));
        server.put(LIST, page(1, 3, "", "{\"rewardTime\":\"2023-04\",\"rewardMoney\":\"66.00\",\"applyState\":\"0\"}"));
        AppRun.click(menu, R.id.rl_active_cash);
        WisdomActiveRewardActivity list = AppRun.next(menu, WisdomActiveRewardActivity.class);
        later();
        // the list was scrolled to its end, and that page fails
        com.zalravo.refresh.SwipeRefreshMoreLayout more = list.findViewById(R.id.wisdom_server_sml);
        // The next page fails with code 500.
        server.put(LIST, "{\"code\":\"500\",\"msg\":\"系统繁忙\"}");
        more.onLoadMoreRequested();
        AppRun.idle();
        server.put(LIST, page(2, 3, "", "{\"rewardTime\":\"2023-03\",\"rewardMoney\":\"12.00\",\"applyState\":\"0\"}"));
        more.onLoadMoreRequested();
        AppRun.idle();
        // The last list request asks page 2 again, so the failed page was not counted as loaded.
        assertEquals("{\"nowPage\":2,\"pageSize\":10}", server.request(LIST).text());
    }
}
