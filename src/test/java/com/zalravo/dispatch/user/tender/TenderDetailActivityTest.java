/*
 * Drives the tender detail screen with Robolectric against a fresh ServerStandIn per test. The
 * home list is stubbed, a notice row is clicked, and the intent that row fires is built into
 * TenderDetailActivity by hand. Each endpoint is registered with server.put before the screen that
 * calls it opens, and server.request is read back afterwards to check that notice code N1 was
 * sent. The first test follows the detail through its reminder dialog, attachment menu,
 * clarification list and route list. It then rebuilds the screen for a notice with no files. The
 * second test checks that an attachment without a URL opens nothing.
 */
package com.zalravo.dispatch.user.tender;

import android.content.Intent;
import android.view.View;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wight.MenuDialogV1;
import com.zalravo.standin.ServerStandIn;
import com.zalravo.ui.FileWebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tender detail from a notice row: fields, reminder notice, clarification link, attachments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TenderDetailActivityTest {

    /**
     * DETAIL and FILES are read back through form.get, so they go out as form posts; EXTRA is
     * checked in the raw request text, so its noticeCode travels in a JSON body.
     */
    static final String DETAIL = "/entry-app/signUp/querySignUpDetail.xhtml";
    static final String FILES = "/entry-app/signUp/queryNoticeFiles.xhtml";
    static final String EXTRA = "/bid-app/notice/list/queryBiddingExtraNoticeDetail";
    ServerStandIn server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test keeps stubs and recorded requests from one test out of the
        // next; tearDown closes it.
        server = ServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Wraps one detail answer with ServerStandIn.ok; the more fragment is spliced in raw after
     * bondMoney, so it must be comma-separated JSON members with no leading comma. The first test
     * expects the fixed fields to read as ≥500万, ＞3年, ＞10辆 and 不限.
     */
    static String detail(String name, String more) {
        return ServerStandIn.ok("{\"noticeCode\":\"N1\",\"noticeName\":\"" + name + "\",\"state\":\"1\",\"registeredCapitalComparedState\":\"2\","
                + "\"registeredCapital\":\"500\",\"registrationPeriodComparedState\":\"1\",\"registrationPeriod\":\"3\",\"numberOfOwnVehicles\":\"10\","
                + "\"rangeFlag\":\"1\",\"signStartTimeStr\":\"2026-12-01\",\"signEndTimeStr\":\"2026-12-31\",\"bondMoney\":\"2000\"," + more + "}");
    }

    @Test
    public void showsDetailNoticeAndAttachments() {
        // clickText matches exact text, so the row name here must equal the name clicked below.
        server.put(TenderHomeActivityTest.LIST, TenderHomeActivityTest.page("钢材运输招标", "\"state\":\"1\",\"isExtraNotice\":\"1\""));
        server.put(DETAIL, detail("钢材运输招标", "\"buttonType\":\"1\",\"buttonStatus\":\"0\""));
        server.put(FILES, ServerStandIn.ok("[{\"noticeCode\":\"N1\",\"pictureUrl\":\"f/rule.pdf\",\"pictureName\":\"招标规则.pdf\"}]"));
        server.put(EXTRA, ServerStandIn.ok("{\"remindFlag\":\"1\",\"displayFlag\":\"1\",\"id\":\"E1\",\"extraNoticeDetail\":\"报名时间延长\"}"));
        // userRow logs in, opens the user centre and taps the 招投标 tile, and AppRun.next yields the
        // TenderHomeActivity that tile launched.
        TenderHomeActivity home = AppRun.next(TenderRun.userRow(server, "招投标"), TenderHomeActivity.class);
        // settle advances the main looper by one second three times, so delayed list loads and
        // network replies land before any text is read.
        TenderRun.settle();
        TenderRun.clickText(home, "钢材运输招标");
        Intent open = AppRun.nextIntent(home);
        assertEquals(TenderDetailActivity.class.getName(), open.getComponent().getClassName());
        // The recorded intent is set up into a real activity here, because Robolectric only
        // records started activities and does not launch them.
        TenderDetailActivity detail = Robolectric.buildActivity(TenderDetailActivity.class, open).setup().get();
        TenderRun.settle();
        String shown = AppRun.texts(detail);
        // AppRun.texts joins visible texts with newlines, so this checks name, capital, period,
        // vehicles, range and sign-up window in exactly this order.
        assertTrue(shown, shown.contains("钢材运输招标\n≥500万\n＞3年\n＞10辆\n不限\n2026-12-01 至 2026-12-31"));
        assertTrue(shown, shown.contains("报名(结束时间  2026-12-31)") && shown.contains("2000元") && shown.contains("澄清公告"));
        assertEquals("N1", server.request(DETAIL).form.get("noticeCode"));
        assertEquals("N1", server.request(FILES).form.get("noticeCode"));
        assertTrue(server.request(EXTRA).text().contains("\"noticeCode\":\"N1\""));
        // the reminder opens with its text
        Intent notice = AppRun.nextIntent(detail);
        // No click precedes this intent: the detail screen opens the reminder dialog itself once
        // EXTRA answers with remindFlag 1.
        assertEquals(TenderNoticeDialogActivity.class.getName(), notice.getComponent().getClassName());
        TenderNoticeDialogActivity dialog = Robolectric.buildActivity(TenderNoticeDialogActivity.class, notice).setup().get();
        assertTrue(AppRun.texts(dialog).contains("报名时间延长"));

        // attachments: the menu lists the file, a pdf is downloaded and opens in the file viewer
        server.put("/f/rule.pdf", "招标规则全文");
        // The introduction link shows a MenuDialogV1; it is the only fragment at that point, hence
        // get(0).
        AppRun.click(detail, R.id.tvIntroductionDetail);
        MenuDialogV1<?> menu = (MenuDialogV1<?>) detail.getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppRun.texts(menu.requireView()).contains("请选择查看的附件\n招标规则.pdf"));
        // tapRow dispatches a down and an up touch at the row's middle instead of calling
        // performClick on the row.
        TenderRun.tapRow(menu.requireView().findViewById(R.id.recyclerView), 0);
        // Picking the pdf row fetches f/rule.pdf from the path stubbed above and then starts
        // FileWebviewActivity.
        Intent file = AppRun.nextIntent(detail);
        assertEquals(FileWebviewActivity.class.getName(), file.getComponent().getClassName());

        // clarification notices of this tender
        server.put("/bid-app/notice/list/queryBiddingExtraNoticeList", ServerStandIn.ok("{\"list\":[{\"id\":\"E1\",\"extraNoticeCode\":\"CQ001\",\"createdTime\":\"2026-12-03\",\"examineState\":\"已发布\"}]}"));
        // The clarification list is stubbed before this click because the list screen loads as
        // soon as it opens.
        TenderRun.clickText(detail, "澄清公告");
        com.zalravo.dispatch.user.tender.notice.TenderNoticeActivity notices = AppRun.next(detail, com.zalravo.dispatch.user.tender.notice.TenderNoticeActivity.class);
        TenderRun.settle();
        shown = AppRun.texts(notices);
        assertTrue(shown, shown.contains("澄清公告编号：CQ001") && shown.contains("2026-12-03"));
        assertTrue(server.request("/bid-app/notice/list/queryBiddingExtraNoticeList").text().contains("\"noticeCode\":\"N1\""));

        // the routes of this tender
        server.put("/bid-app/signUp/queryNoticeRouteList", ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"routeNumber\":\"2\",\"weight\":\"300\","
                + "\"rootArray\":[{\"routeId\":\"R1\",\"routeName\":\"上海-杭州\",\"cargoName\":\"钢卷\"},{\"routeId\":\"R2\",\"routeName\":\"上海-南京\",\"cargoName\":\"钢板\"}]}"));
        AppRun.click(detail, R.id.tvBiddingRouteDetail);
        TenderBiddingRouteSearchActivity routes = AppRun.next(detail, TenderBiddingRouteSearchActivity.class);
        TenderRun.settle();
        shown = AppRun.texts(routes);
        // The summary line takes routeNumber 2 and weight 300 from the top level of the answer;
        // each row pairs a routeName with its cargoName.
        assertTrue(shown, shown.contains("合计： 线路数2条   数量300") && shown.contains("上海-杭州\n货物名称：钢卷") && shown.contains("上海-南京"));
        assertTrue(server.request("/bid-app/signUp/queryNoticeRouteList").text().contains("\"noticeCode\":\"N1\""));

        // another notice with no files: the menu says there are none
        server.put(DETAIL, detail("煤炭运输招标", "\"buttonType\":\"7\",\"buttonStatus\":\"0\""));
        server.put(FILES, ServerStandIn.ok("[]"));
        detail = Robolectric.buildActivity(TenderDetailActivity.class, open).setup().get();
        TenderRun.settle();
        shown = AppRun.texts(detail);
        assertTrue(shown, shown.contains("煤炭运输招标") && shown.contains("查看报名"));
        AppRun.click(detail, R.id.tvIntroductionDetail);
        // An empty file list opens no menu; a toast says so instead.
        assertEquals("无附件", AppRun.toast());
    }

    @Test
    public void attachmentWithoutUrlIsSkipped() {
        server.put(TenderHomeActivityTest.LIST, TenderHomeActivityTest.page("钢材运输招标", "\"state\":\"1\""));
        server.put(DETAIL, detail("钢材运输招标", "\"buttonType\":\"1\",\"buttonStatus\":\"0\""));
        // The file has a name but no pictureUrl.
        server.put(FILES, ServerStandIn.ok("[{\"noticeCode\":\"N1\",\"pictureName\":\"招标规则.pdf\"}]"));
        TenderHomeActivity home = AppRun.next(TenderRun.userRow(server, "招投标"), TenderHomeActivity.class);
        TenderRun.settle();
        TenderRun.clickText(home, "钢材运输招标");
        TenderDetailActivity detail = Robolectric.buildActivity(TenderDetailActivity.class, AppRun.nextIntent(home)).setup().get();
        TenderRun.settle();
        AppRun.click(detail, R.id.tvIntroductionDetail);
        MenuDialogV1<?> menu = (MenuDialogV1<?>) detail.getSupportFragmentManager().getFragments().get(0);
        TenderRun.tapRow(menu.requireView().findViewById(R.id.recyclerView), 0);
        // The row still appears in the menu, but tapping it starts no activity, so nextIntent
        // returns null.
        assertNull(AppRun.nextIntent(detail));
    }
}
