/*
 * Checks the tender home screen: the notice list loads for its first two tabs, and a name typed on
 * the search screen comes back and is used to query the visible tab again. A failed list answer is
 * also checked; it shows its msg as a toast. LIST and page are shared with the other tender tests,
 * which stub this list before clicking a row's button.
 */
package com.zalravo.dispatch.user.tender;

import android.app.Activity;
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
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse and search tender notices: user centre -> 招投标 -> tabs, search screen, a failed answer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TenderHomeActivityTest {

    /**
     * Form-posted list endpoint; requests are read back through the form fields type, noticeName
     * and nowPage.
     */
    static final String LIST = "/entry-app/notice/list/queryNoticeList.xhtml";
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
     * Wraps a single row N1 in a one-page answer (nowPage 1, totalPage 1). The flags fragment is
     * spliced in raw after endTime and decides the row's button: with toSignUpt true it reads 报名,
     * with seeEvaluateResultButton true it reads 查看评标结果.
     */
    static String page(String name, String flags) {
        return ServerStandIn.ok("{\"nowPage\":1,\"totalPage\":1,\"rootArray\":[{\"noticeCode\":\"N1\",\"noticeName\":\"" + name + "\","
                + "\"qualificationRequirements\":\"一级\",\"rangeFlag\":\"全国\",\"startTime\":\"2026-12-01 00:00:00\","
                + "\"endTime\":\"2027-01-01 00:00:00\"," + flags + "}]}");
    }

    @Test
    public void browsesAndSearchesNotices() {
        server.put(LIST, page("钢材运输招标", "\"state\":\"1\",\"toSignUpt\":true"));
        HomeActivity home = TenderRun.userRow(server, "招投标");
        TenderHomeActivity tender = AppRun.next(home, TenderHomeActivity.class);
        TenderRun.settle();
        String shown = AppRun.texts(tender);
        // The row text runs name, requirement, range, both times, then the button, joined by
        // newlines.
        assertTrue(shown, shown.contains("钢材运输招标\n资质要求：一级\n招标范围：全国\n开始时间：2026-12-01 00:00:00\n结束时间：2027-01-01 00:00:00\n报名"));
        // the first two tabs load: ongoing (type 0) and upcoming (type 1)
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(LIST) && "0".equals(r.form.get("type")) && "".equals(r.form.get("noticeName"))));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals(LIST) && "1".equals(r.form.get("type"))));

        // search: the typed name comes back and the visible tab asks again with it
        server.put(LIST, page("煤炭运输招标", "\"state\":\"2\",\"seeEvaluateResultButton\":true"));
        tender.findViewById(R.id.baseIvRight).performClick();
        Intent open = AppRun.nextIntent(tender);
        TenderSearchActivity search = Robolectric.buildActivity(TenderSearchActivity.class, open).setup().get();
        AppRun.type(search, R.id.etNoticeName, "煤炭");
        AppRun.click(search, R.id.tvSearch);
        // The search result is handed back with receiveResult, because Robolectric does not pass
        // results between activities that were built separately.
        shadowOf(tender).receiveResult(open, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        TenderRun.settle();
        // server.request gives the latest call to LIST, the reload after the search. Only the
        // visible tab (type 0) asks again, and its page is reset to 1.
        ServerStandIn.Req req = server.request(LIST);
        assertEquals("煤炭", req.form.get("noticeName"));
        assertEquals("0", req.form.get("type"));
        assertEquals("1", req.form.get("nowPage"));
        shown = AppRun.texts(tender);
        assertTrue(shown, shown.contains("煤炭运输招标") && shown.contains("查看评标结果"));

        // a failed answer: its message is shown
        server.put(LIST, "{\"code\":\"500\",\"msg\":\"查询失败\",\"data\":null}");
        tender.findViewById(R.id.baseIvRight).performClick();
        open = AppRun.nextIntent(tender);
        // The search screen is skipped: any OK result with a noticeName extra triggers the reload.
        shadowOf(tender).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("noticeName", "x"));
        TenderRun.settle();
        assertEquals("查询失败", AppRun.toast());
    }
}
