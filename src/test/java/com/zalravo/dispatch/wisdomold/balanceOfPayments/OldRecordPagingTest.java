/*
 * Checks paging on the month-grouped list of balanceOfPaymentsActivity. firstPage logs in,
 * registers one month and a first page, builds the activity and opens the month group. The tests
 * then swap the list answer and drag the list up. One test follows nowPage up to totalPage and
 * shows that tapping another group restarts at page 1. The other shows that a failed pull-up
 * leaves the page number where it was, so the retry asks for the same page.
 */
package com.zalravo.dispatch.wisdomold.balanceOfPayments;

import android.content.Intent;

import com.zalravo.dispatch.AppRun;
import com.zalravo.dispatch.home.HomeActivity;
import com.zalravo.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zalravo.dispatch.wisdomold.OldWalletRun.MONTHS;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.page;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.pullUp;
import static com.zalravo.dispatch.wisdomold.OldWalletRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paging of the month-grouped record lists: pull up for the next page while pages remain, rows append. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OldRecordPagingTest {

    static final String LIST = "/pps-app/accountTrade/TradeMoreList.xhtml";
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
     * The title doubles as ordId, so the shown text tells which page a row came from.
     */
    static String record(String title) {
        return "{\"ordId\":\"" + title + "\",\"title\":\"" + title + "\",\"money\":\"1.00\",\"createTime\":\"2023-05-02 08:00:00\"}";
    }

    /** The records screen with May 2023 opened on its first page, one of totalPage pages. */
    private balanceOfPaymentsActivity firstPage(int totalPage) {
        HomeActivity home = AppRun.login(server, "001");
        // Months and the first page must be registered before the activity is built, because the
        // month groups exist by the time of the tap below.
        server.put(MONTHS, ServerStandIn.ok("[{\"month\":\"202305\"}]"));
        server.put(LIST, page(1, totalPage, "", record("第一页记录")));
        balanceOfPaymentsActivity a = Robolectric.buildActivity(balanceOfPaymentsActivity.class, new Intent(home, balanceOfPaymentsActivity.class)).setup().get();
        AppRun.idle();
        // Group 1 is the one month. Group 0 is the "all" entry.
        tap(a, 1, -1);
        return a;
    }

    @Test
    public void pullUpLoadsNextPageUntilTheLast() {
        balanceOfPaymentsActivity a = firstPage(2);
        // The list request is form-encoded, and the first page goes out as nowPage "1".
        assertEquals("1", server.request(LIST).form.get("nowPage"));

        // Page 2 of 2: after this answer nowPage equals totalPage.
        server.put(LIST, page(2, 2, "", record("第二页记录")));
        pullUp(a);
        assertEquals("2", server.request(LIST).form.get("nowPage"));
        assertEquals("202305", server.request(LIST).form.get("date"));
        String shown = AppRun.texts(a);
        // Page-one rows stay and page-two rows are appended, so both titles are shown.
        assertTrue(shown, shown.contains("第一页记录") && shown.contains("第二页记录"));

        // the last page is in: pulling up asks for nothing more
        long asked = server.requests().stream().filter(r -> r.path.equals(LIST)).count();
        pullUp(a);
        // An unchanged count of list requests means the pull-up at nowPage >= totalPage sent
        // nothing.
        assertEquals(asked, server.requests().stream().filter(r -> r.path.equals(LIST)).count());

        // another month starts again from its first page
        tap(a, 0, -1);
        // Tapping the "all" group resets to page 1 and sends an empty mthStr. The month group sent
        // its month under date instead.
        assertEquals("1", server.request(LIST).form.get("nowPage"));
        assertEquals("", server.request(LIST).form.get("mthStr"));
    }

    /** A pull-up that failed asks for the same page again. */
    @Test
    public void failedPullUpAsksForTheSamePageAgain() {
        balanceOfPaymentsActivity a = firstPage(3);
        // With totalPage 3, page 2 is not the last, so the pull-up is allowed; this answer makes
        // it fail.
        server.put(LIST, "{\"code\":\"500\",\"msg\":\"查询失败\"}");
        pullUp(a);
        assertEquals("2", server.request(LIST).form.get("nowPage"));

        server.put(LIST, page(2, 3, "", record("第二页记录")));
        pullUp(a);
        // Page 2 again: the failed attempt did not advance the counter.
        assertEquals("2", server.request(LIST).form.get("nowPage"));
        assertTrue(AppRun.texts(a).contains("第二页记录"));
    }
}
