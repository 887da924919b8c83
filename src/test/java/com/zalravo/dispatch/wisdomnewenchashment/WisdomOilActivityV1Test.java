/*
 * Tests the oil reward settlement screens for two kinds of user: the one from AppRun.login uses
 * WisdomOilActivityV1 and V2, and the office user from OldWalletRun.login uses the Office
 * variants. Each test answers the month list, month detail and apply paths, opens the menu and
 * taps rows. It then checks both the shown text and the exact JSON bodies sent. Every newly opened
 * screen is followed by later() before its text or requests are read.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.widget.TextView;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomold.OldWalletRun;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zalravo.dispatch.wisdomold.OldWalletRun.later;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.page;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Oil reward settlement: menu -> month list -> month detail (state decides the button) -> apply -> result. */
@RunWith(RobolectricTestRunner.class)
public class WisdomOilActivityV1Test {

    static final String LIST = "/pps-app/out/extraOil/queryListGroupByMonth";
    static final String DETAIL = "/pps-app/out/extraOil/queryChooseMonthList";
    static final String APPLY = "/pps-app/out/extraOil/applyExtraOilRebateFee";
    /**
     * A fresh server per test, started in setUp and closed in tearDown.
     */
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Builds a one-row detail page with settleTime set to month plus "-31". The apply body carries
     * that settleTime as mthStr ("2023-03-31"), not rewardTime, and auditState decides the apply
     * button.
     */
    static String detail(String month, String auditState) {
        return page(1, 1, "", "{\"auditState\":\"" + auditState + "\",\"rewardTime\":\"" + month + "\",\"rewardMoney\":\"30.00\",\"settleTime\":\"" + month
                + "-31\",\"subsidiaryId\":\"S3\",\"imei\":\"IM3\",\"rewardId\":\"R3\",\"isHaveInvoice\":\"1\"}");
    }

    @Test
    public void appliesForOilReward() {
        WisdomCashApplyActivity menu = WisdomCashApplyActivityTest.menu(AppRun.login(server, "001"));
        // applyState "0" is shown as 可申请 and "1" as 已申请, in the order the rows arrive.
        server.put(LIST, page(1, 1, "",
                "{\"rewardTime\":\"2023-03\",\"rewardMoney\":\"30.00\",\"applyState\":\"0\",\"isHaveInvoice\":\"1\"}",
                "{\"rewardTime\":\"2023-02\",\"rewardMoney\":\"12.00\",\"applyState\":\"1\",\"isHaveInvoice\":\"0\"}"));
        // The detail answer is registered before the tap, so the first detail load sees auditState
        // "3".
        server.put(DETAIL, detail("2023-02", "3"));
        AppRun.click(menu, R.id.rl_oil_cash);
        WisdomOilActivityV1 list = AppRun.next(menu, WisdomOilActivityV1.class);
        later();
        String shown = AppRun.texts(list);
        assertTrue(shown, shown.contains("2023-03\n30.00元\n可申请\n2023-02\n12.00元\n已申请"));

        // a month under review: the button is off
        row(list, 1).performClick();
        WisdomOilActivityV2 detail = AppRun.next(list, WisdomOilActivityV2.class);
        later();
        // Row 1 is 2023-02. The detail request takes mthStr and isHaveInvoice "0" from that list
        // row and asks for page 1 of 10.
        assertEquals("{\"nowPage\":1,\"pageSize\":10,\"mthStr\":\"2023-02\",\"isHaveInvoice\":\"0\"}", server.request(DETAIL).text());
        TextView button = detail.findViewById(R.id.tv_apply_cash);
        // auditState "3" shows 审核中 and disables the button.
        assertEquals("审核中", button.getText().toString());
        assertFalse(button.isEnabled());

        // The answer is swapped before row 0 is tapped, so the new detail screen loads auditState
        // "1", which enables 申请.
        server.put(DETAIL, detail("2023-03", "1"));
        server.put(APPLY, ServerStandIn.ok("{}"));
        row(list, 0).performClick();
        detail = AppRun.next(list, WisdomOilActivityV2.class);
        later();
        assertTrue(AppRun.texts(detail).contains("2023-03\n结算金额：30.00元"));
        button = detail.findViewById(R.id.tv_apply_cash);
        assertEquals("申请", button.getText().toString());
        AppRun.click(detail, R.id.tv_apply_cash);
        AppRun.next(detail, WisdomServerMoneyDetailResultActivity.class);
        // Every apply field comes from the detail row: rewardId, settleTime as mthStr,
        // subsidiaryId, the invoice flag and imei.
        assertEquals("{\"rewardId\":\"R3\",\"mthStr\":\"2023-03-31\",\"subsidiaryId\":\"S3\",\"isHaveInvoice\":\"1\",\"imei\":\"IM3\"}", server.request(APPLY).text());
    }

    /** An office user's month detail: each row's 申请 (new or rejected months) applies that row. */
    @Test
    public void officeAppliesPerRow() {
        WisdomCashApplyActivity menu = WisdomCashApplyActivityTest.menu(OldWalletRun.login(server, "2"));
        server.put(LIST, page(1, 1, "", "{\"rewardTime\":\"2023-03\",\"rewardMoney\":\"30.00\",\"applyState\":\"0\"}"));
        // Both rows carry their own ids; applyState "1" and "3" each get a tappable tvApply.
        server.put(DETAIL, page(1, 1, "", "{\"applyState\":\"1\",\"rewardTime\":\"2023-03\",\"rewardMoney\":\"20.00\",\"subsidiaryId\":\"S4\",\"imei\":\"IM4\",\"rewardId\":\"R4\"}",
                "{\"applyState\":\"3\",\"rewardTime\":\"2023-03\",\"rewardMoney\":\"10.00\",\"subsidiaryId\":\"S5\",\"imei\":\"IM5\",\"rewardId\":\"R5\"}"));
        server.put(APPLY, ServerStandIn.ok("{}"));
        AppRun.click(menu, R.id.rl_oil_cash);
        WisdomOilOfficeActivityV1 list = AppRun.next(menu, WisdomOilOfficeActivityV1.class);
        later();
        row(list, 0).performClick();
        WisdomOilOfficeActivityV2 detail = AppRun.next(list, WisdomOilOfficeActivityV2.class);
        later();
        // The list row has no isHaveInvoice, yet the detail request carries "1".
        assertEquals("{\"nowPage\":1,\"pageSize\":10,\"mthStr\":\"2023-03\",\"isHaveInvoice\":\"1\"}", server.request(DETAIL).text());
        row(detail, 0).findViewById(R.id.tvApply).performClick();
        AppRun.next(detail, WisdomServerMoneyDetailResultActivity.class);
        // The office rows have no settleTime, so mthStr is the rewardTime "2023-03". isHaveInvoice
        // is again "1" although the rows lack it.
        assertEquals("{\"rewardId\":\"R4\",\"mthStr\":\"2023-03\",\"subsidiaryId\":\"S4\",\"isHaveInvoice\":\"1\",\"imei\":\"IM4\"}", server.request(APPLY).text());

        // a rejected month ("3") shows 申请 again, and its tap applies
        row(detail, 1).findViewById(R.id.tvApply).performClick();
        AppRun.next(detail, WisdomServerMoneyDetailResultActivity.class);
        assertEquals("{\"rewardId\":\"R5\",\"mthStr\":\"2023-03\",\"subsidiaryId\":\"S5\",\"isHaveInvoice\":\"1\",\"imei\":\"IM5\"}", server.request(APPLY).text());
    }
}
